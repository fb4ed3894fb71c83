/*
 * Shows one web page, whose address arrives in the "url" extra, in a WebView under a white status
 * bar with dark icons.
 */
package com.dravetia;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setContentView(R.layout.activity_web_view);
        String url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.web_view);
        // JavaScript and DOM storage are on and the cache is bypassed, so each visit fetches the
        // page fresh.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(false);

        webView.getSettings().setSupportZoom(true);
        // With wide viewport and overview mode on, a page is laid out at its own viewport width
        // and then zoomed out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        // From API 34 the root content view is padded by the system status_bar_height dimension so
        // the page starts below the status bar. If that resource is not found, the padding stays
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = 0;
            if(resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            ViewGroup rootView = findViewById(android.R.id.content);
            rootView.setPadding(0, statusBarHeight, 0, 0);
        }

        webView.loadUrl(url);
    }
}
