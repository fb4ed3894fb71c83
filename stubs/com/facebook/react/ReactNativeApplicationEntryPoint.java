// Stand-in for React Native's ReactNativeApplicationEntryPoint: no native code is loaded here; it
// turns on the new architecture as the real one does.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;

public final class ReactNativeApplicationEntryPoint {

  /**
   * The context is unused; the real method initialises SoLoader with it.
   */
  public static void loadReactNative(Context context) {
    DefaultNewArchitectureEntryPoint.load();
  }
}
