/*
 * Starts WebViewActivity with a url extra and checks that its WebView loaded exactly that url.
 * JavaScript, DOM storage and wide viewport must be on, and caching must be off. The status bar
 * must be white with dark icons, and the content view must be padded down by the system status bar
 * height.
 */
package com.dravetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

  @Test
  public void loadsTheUrlExtraBelowAWhiteStatusBar() {
    String url = "https://static.example/pages/html/privacy.html?type=cn";
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
    WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    WebView webView = activity.findViewById(R.id.web_view);
    assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    WebSettings settings = webView.getSettings();
    assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled() && settings.getUseWideViewPort());
    assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
    assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
    // Masking keeps only the light-status-bar bit, so other UI flags the activity sets do not
    // affect the check.
    assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
        activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    Resources resources = activity.getResources();
    int statusBarHeight = resources.getDimensionPixelSize(
        resources.getIdentifier("status_bar_height", "dimen", "android"));
    // A zero height would let the padding check pass even if no padding had been applied.
    assertNotEquals(0, statusBarHeight);
    assertEquals(statusBarHeight, activity.findViewById(android.R.id.content).getPaddingTop());
  }
}
