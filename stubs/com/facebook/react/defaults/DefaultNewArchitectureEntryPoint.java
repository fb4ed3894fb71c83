// Stand-in for React Native's DefaultNewArchitectureEntryPoint.
package com.facebook.react.defaults;

/**
 * Unlike React Native's version, which also loads native libraries, load here only sets the
 * fabricEnabled flag.
 */
public final class DefaultNewArchitectureEntryPoint {
  private static boolean fabricEnabled;

  public static boolean getFabricEnabled() {
    return fabricEnabled;
  }

  public static void load() {
    fabricEnabled = true;
  }
}
