/*
 * A ReactPackage with no members, second of the three that the React host holds.
 */
package com.dravetia.alipay;

import com.facebook.react.ReactPackage;

public class AlipayPackage implements ReactPackage {
}
