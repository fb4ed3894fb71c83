// Stand-in for React Native's ReactActivityDelegate: shows the application's React host's root view
// for the main component.
package com.facebook.react;

public class ReactActivityDelegate {
  private final ReactActivity activity;
  private final String mainComponentName;

  public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  /**
   * Takes no saved Bundle and passes no launch options, unlike React Native's onCreate.
   */
  void onCreate() {
    ReactHost host = ((ReactApplication) activity.getApplication()).getReactHost();
    activity.setContentView(host.createRootView(activity, mainComponentName));
  }
}
