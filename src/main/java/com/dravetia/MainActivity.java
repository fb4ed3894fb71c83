/*
 * Hosts the React Native UI. The delegate renders the JS component named by getMainComponentName,
 * with Fabric switched on or off by the default new-architecture entry point.
 */
package com.dravetia;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;

import Sa.c_2;

public final class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component to render.
   */
  protected String getMainComponentName() {
    return "smudge";
  }

  /**
   * Returns the {@link ReactActivityDelegate} for this activity.
   */
  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new DefaultReactActivityDelegate(this, getMainComponentName(), DefaultNewArchitectureEntryPoint.getFabricEnabled());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Both calls come before super.onCreate, because the fragment factory must be in place before
    // fragments are restored there.
    getSupportFragmentManager().setFragmentFactory(new n9.b_2());
    c_2.f(this);
    super.onCreate(savedInstanceState);
  }
}
