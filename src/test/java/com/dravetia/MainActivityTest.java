/*
 * Launches MainActivity under Robolectric and checks two things. It installs the b_2 fragment
 * factory, and the first child of its content view is the root view that the stub host made for
 * the component "smudge". Also checks that MainApplication turns on the new architecture and keeps
 * a single ReactHost. That host has the application as its context and holds the three app
 * packages in a fixed order.
 */
package com.dravetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravetia.alipay.AlipayPackage;
import com.dravetia.harmony.HarmonyPackage;
import com.dravetia.wxapi.WxApiPackage;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import n9.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void showsTheReactRootViewForSmudge() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertTrue(activity.getSupportFragmentManager().getFragmentFactory() instanceof b_2);
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The stub host renders a component as a TextView showing the component's name, so this reads
    // the main component name that MainActivity chose.
    assertEquals("smudge", ((TextView) content.getChildAt(0)).getText().toString());
  }

  @Test
  public void applicationLoadsReactNativeAndBuildsOneHostWithItsPackagesInOrder() {
    MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
    assertTrue(DefaultNewArchitectureEntryPoint.getFabricEnabled());
    ReactHost host = application.getReactHost();
    // Getting the same instance twice shows that the host is built once and kept.
    assertSame(host, application.getReactHost());
    assertSame(application, host.getContext());
    List<Class<?>> packages = new ArrayList<>();
    for (ReactPackage reactPackage : host.getPackages()) {
      packages.add(reactPackage.getClass());
    }
    // The stub PackageList adds nothing, so this list comes only from the application's own
    // packages, in the order it adds them.
    assertEquals(Arrays.asList(HarmonyPackage.class, AlipayPackage.class, WxApiPackage.class), packages);
  }
}
