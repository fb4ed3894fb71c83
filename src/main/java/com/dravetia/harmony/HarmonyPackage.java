/*
 * A ReactPackage with no members, first of the three that the React host holds.
 */
package com.dravetia.harmony;

import com.facebook.react.ReactPackage;

public class HarmonyPackage implements ReactPackage {
}
