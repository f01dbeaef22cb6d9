/*
 * Shows a web page: initView binds the views and sets the title to 详情, and initData enables
 * JavaScript and loads the URL passed in the "url" extra. The back button closes the screen
 * through AppManagerUtil.
 */
package com.example.admin.wm.home.baike;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.wm.R;

/**
 * 网页详情：加载 extra "url" 的页面（首页轮播）
 */
public class WebDetailsActivity extends BaseActivity {

    @BindView(R.id.qusetiondetails_title)
    TextView qusetiondetailsTitle;
    @BindView(R.id.qusetiondetails_webview)
    WebView qusetiondetailsWebview;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_commonqusetiondetails);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        qusetiondetailsTitle.setText("详情");
    }

    @Override
    public void initData() {
        qusetiondetailsWebview.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, tapped links would open in an outside browser; this default
        // client keeps them in this view.
        qusetiondetailsWebview.setWebViewClient(new WebViewClient());
        qusetiondetailsWebview.setWebChromeClient(new WebChromeClient());
        qusetiondetailsWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.qusetiondetails_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }
}
