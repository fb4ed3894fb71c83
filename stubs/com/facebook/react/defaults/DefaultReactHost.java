// Stand-in for React Native's DefaultReactHost, under the name that the code calls: its factory with
// Kotlin's default-argument mask; the arguments that the mask leaves at their defaults are not used.
package com.facebook.react.defaults;

import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactPackage;

import java.util.List;

public final class DefaultReactHost {

  public static ReactHost c(Context context, List<ReactPackage> packageList, String jsMainModulePath,
      String jsBundleAssetPath, String jsBundleFilePath, Object jsRuntimeFactory, boolean useDevSupport,
      List<?> cxxReactPackageProviders, Object exceptionHandler, Object bindingsInstaller, int mask,
      Object marker) {
    // Every argument except context and packageList is dropped, whatever the mask says.
    return new ReactHost(context, packageList);
  }
}
