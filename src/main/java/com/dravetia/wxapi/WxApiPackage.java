/*
 * A ReactPackage with no members, last of the three that the React host holds.
 */
package com.dravetia.wxapi;

import com.facebook.react.ReactPackage;

public class WxApiPackage implements ReactPackage {
}
