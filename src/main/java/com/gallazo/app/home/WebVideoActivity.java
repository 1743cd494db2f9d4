/*
 * Plays a video page in a WebView: initViews enables JavaScript and plugins, loads the "video_url"
 * extra and shows a loading view until progress reaches 90. VideoChromeClient swaps the WebView
 * for the page's fullscreen custom view inside layoutRoot and back, tracking it in customView.
 * onConfigurationChanged resizes layoutRoot and the WebView between a 230 dp portrait strip with
 * toolbar and a full-screen landscape layout. VideoWebViewClient keeps embed and sorry-page links
 * in the WebView and sends other links to the YouTube app. The lifecycle methods pause, resume and
 * destroy the WebView with the activity.
 */
package com.gallazo.app.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.databinding.ActivityWebVideoLayoutBinding;
import app.tracking.EventTracker;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.ImaStatusBarTool;

public class WebVideoActivity extends BaseIMActivity {
    public ActivityWebVideoLayoutBinding videoBinding;
    /**
     * The page's fullscreen view while it is shown, else null; onHideCustomView restores the
     * WebView only when this is set.
     */
    public View customView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_video_layout;
    }

    @Override
    public final String getPageName() {
        return "web_video";
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        videoBinding = (ActivityWebVideoLayoutBinding) binding;
        WebSettings webSettings = videoBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        videoBinding.webView.setWebChromeClient(new VideoChromeClient());
        videoBinding.webView.setWebViewClient(new VideoWebViewClient());

        showLoadingView(videoBinding.layoutLeft);
        ImaStatusBarTool.setDarkMode(this);
        Intent intent = getIntent();
        final String videoUrl = intent.getStringExtra("video_url");
        final String title = intent.getStringExtra("title");
        intent.getBooleanExtra("isBack", true);

        videoBinding.webView.loadUrl(videoUrl);
        videoBinding.webView.setBackgroundColor(getResources().getColor(R.color.color_111111));
        videoBinding.includeToolbar.titleText.setText(title);
        videoBinding.includeToolbar.backButton.setOnClickListener(this);
        setTouchAlphaAffect(videoBinding.includeToolbar.backButton);

        final Configuration configuration = getResources().getConfiguration();
        // onConfigurationChanged is not called for the starting configuration, so a landscape
        // start is applied here by hand.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onConfigurationChanged(configuration);
        }
        EventTracker.getInstance().trackEvent("video", "video", "loadComplete");
    }

    @Override
    public final void onBackPressed() {
        // A back press that arrives before initViews has set the binding is dropped.
        if (videoBinding == null) {
            return;
        }
        // Back first steps through the WebView's history; the activity closes only when there is
        // none left.
        if (videoBinding.webView.canGoBack()) {
            videoBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;

        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoBinding == null) {
            return;
        }
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoBinding.layoutRoot.getLayoutParams();
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                // 230 dp in pixels, rounded to nearest: at density 2.75 this is 632.5 + 0.5,
                // giving 633 px.
                int height = (int) (230 * getResources().getDisplayMetrics().density + 0.5f);
                params.height = height;
                params.topMargin = 0;
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;

                videoBinding.includeToolbar.headLayout.setVisibility(View.VISIBLE);
                videoBinding.layoutRoot.setLayoutParams(params);
                // The same params object is set on both views, so layoutRoot and the WebView share
                // one size.
                videoBinding.webView.setLayoutParams(params);
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                // Landscape swaps the window flags, hides the toolbar and lets both views fill the
                // screen.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.topMargin = 0;

                videoBinding.includeToolbar.headLayout.setVisibility(View.GONE);
                videoBinding.layoutRoot.setLayoutParams(params);
                videoBinding.webView.setLayoutParams(params);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        if (videoBinding != null) {
            // The WebView is destroyed before super.onDestroy runs.
            videoBinding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (videoBinding != null) {
            videoBinding.webView.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (videoBinding != null) {
            videoBinding.webView.onResume();
        }
    }

    public final class VideoChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The loading view is removed once progress reaches 90, and the call repeats on each
            // later progress update.
            if (newProgress >= 90) {
                removeLoadingView(videoBinding.layoutLeft);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // While the custom view shows, the WebView is invisible and layoutRoot holds only that
            // view.
            videoBinding.webView.setVisibility(View.INVISIBLE);
            videoBinding.layoutRoot.setVisibility(View.VISIBLE);
            videoBinding.layoutRoot.removeAllViews();
            videoBinding.layoutRoot.addView(view);
            customView = view;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (customView != null) {
                videoBinding.webView.setVisibility(View.VISIBLE);
                videoBinding.layoutRoot.removeView(customView);
                videoBinding.layoutRoot.setVisibility(View.INVISIBLE);
                customView = null;
            }
        }

    }

    public final class VideoWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url)) {
                // URLs with the embed or sorry-page prefix load inside this WebView. Any other
                // non-empty URL goes to the YouTube app's UrlActivity; if starting it throws,
                // returning false lets the WebView load the URL itself. An empty URL also returns
                // false.
                if (url.startsWith("https://www.youtube.com/embed/") || url.startsWith("https://www.google.com/sorry/index")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.setClassName("com.google.android.youtube", "com.google.android.youtube.UrlActivity");
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
            }
            return false;
        }
    }
}
