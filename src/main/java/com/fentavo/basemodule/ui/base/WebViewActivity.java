/*
 * Fills BaseActivity's hooks in order: the layout, then WebView setup from the launching intent,
 * then the back listener.
 */
package com.fentavo.basemodule.ui.base;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentavo.basemodule.R;

/**
 * H5页面：加载"lodingUrl"，"isShowTitle"为true时显示带返回的标题栏
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected int getViewID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        if (getIntent().getBooleanExtra("isShowTitle", false)) {
            findViewById(R.id.ll_title).setVisibility(View.VISIBLE);
        }
        webView.loadUrl(getIntent().getStringExtra("lodingUrl"));
    }

    @Override
    protected void setListener() {
        // The back view is wired even when the title bar stays hidden.
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
