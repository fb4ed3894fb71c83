// Stand-in for React Native's generated PackageList: no package is autolinked here.
package com.facebook.react;

import android.app.Application;

import java.util.ArrayList;

public class PackageList {

  /**
   * The application is ignored, unlike React Native's PackageList, which keeps it.
   */
  public PackageList(Application application) {
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>();
  }
}
