// Stand-in for React Native's ReactActivity, which is served by no registry here: a FragmentActivity
// that hands onCreate on to its delegate.
package com.facebook.react;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public abstract class ReactActivity extends FragmentActivity {

  protected String getMainComponentName() {
    return null;
  }

  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built here with no Bundle, whereas React Native's ReactActivity makes its delegate in its
    // constructor.
    createReactActivityDelegate().onCreate();
  }
}
