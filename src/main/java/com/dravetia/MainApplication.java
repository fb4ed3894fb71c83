/*
 * Starts React Native when the process starts and gives the framework one ReactHost, which is
 * built on the first getReactHost call and reused afterwards.
 */
package com.dravetia;

import E9.f_2;

import android.app.Application;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeApplicationEntryPoint;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactHost;
import com.dravetia.alipay.AlipayPackage;
import com.dravetia.harmony.HarmonyPackage;
import com.dravetia.wxapi.WxApiPackage;

import java.util.ArrayList;

import kotlin.Lazy;

public final class MainApplication extends Application implements ReactApplication {

  private final Lazy<ReactHost> reactHostLazy =
      f_2.b(() -> {
        // Autolinked packages come first, and the three app-local packages are appended so that
        // their modules are registered in the same host.
        ArrayList<ReactPackage> packages = new PackageList(this).getPackages();
        packages.add(new HarmonyPackage());
        packages.add(new AlipayPackage());
        packages.add(new WxApiPackage());
        return DefaultReactHost.c(
            getApplicationContext(),
            packages,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            1020,
            null);
      });


  @Override
  public ReactHost getReactHost() {
    return this.reactHostLazy.getValue();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Runs React Native's start-up loading once per process, before any activity asks for the
    // host.
    ReactNativeApplicationEntryPoint.loadReactNative(this);
  }
}
