// Stand-in for React Native's ReactHost: keeps what it was built with; no JavaScript runs here, so
// the root view of a component is a plain view showing the component's name.
package com.facebook.react;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * In React Native, ReactHost is an interface; here it is a concrete class.
 */
public final class ReactHost {
  private final Context context;
  private final List<ReactPackage> packages;

  public ReactHost(Context context, List<ReactPackage> packages) {
    this.context = context;
    this.packages = packages;
  }

  public Context getContext() {
    return context;
  }

  public List<ReactPackage> getPackages() {
    return packages;
  }

  public View createRootView(Context activity, String componentName) {
    TextView rootView = new TextView(activity);
    rootView.setText(componentName);
    return rootView;
  }
}
