/*
 * Shows one encyclopedia entry in a WebView by loading an HTML5 page whose query carries the entry
 * id from the intent and the stored user id. initView sets the title and reveals the share icon.
 * initData builds and loads the page URL, keeps link navigation inside the WebView and configures
 * its settings. The share icon opens a bottom dialog whose single button passes a link without the
 * user id to ShareUtils.shareWX. onDestroy pauses and destroys the WebView before the activity's
 * own teardown.
 */
package com.example.admin.wm.home.baike;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.wm.R;
import com.example.admin.wm.ShareUtils;

public class BaikeDetailsActivity extends BaseActivity {

    @BindView(R.id.wd_fengxiong)
    ImageView wd_fengxiong;
    @BindView(R.id.qusetiondetails_title)
    TextView qusetiondetailsTitle;
    @BindView(R.id.qusetiondetails_webview)
    WebView qusetiondetailsWebview;

    /**
     * Holds the page URL, and is overwritten with the share URL once the share icon is clicked.
     */
    private String url;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_commonqusetiondetails);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        qusetiondetailsTitle.setText("百科详情");
        // The share icon is only made visible for this screen in the shared layout.
        wd_fengxiong.setVisibility(View.VISIBLE);
    }


    @Override
    public void initData() {
        // Missing values default to 0; for example, entry 12 and stored user 7 give the query
        // "baike_id=12&user_id=7".
        url = "http://app.health-site.example/app/static/HTML5/baike_details.html?baike_id=" + getIntent().getIntExtra("id", 0) +
                "&user_id=" + getParam("id", 0);
        qusetiondetailsWebview.loadUrl(url);
        qusetiondetailsWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = qusetiondetailsWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //把html中的内容放大webview等宽的一列中
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBlockNetworkImage(false);
        qusetiondetailsWebview.setWebChromeClient(new WebChromeClient());
    }

    @OnClick(R.id.wd_fengxiong)
    void wd_fengxiongClick() {
        // The share link carries only baike_id, so it does not include the reader's user id.
        url = "http://app.health-site.example/app/static/HTML5/baike_details.html?baike_id=" + getIntent().getIntExtra("id", 0);
        final CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setView(R.layout.dialog_share)
                .setOnClickListener(R.id.wx_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareUtils.shareWX(BaikeDetailsActivity.this, url, null, "健康百科", null, null);
                            // The dialog is closed once the share call returns.
                            builder.dismiss();
                    }
                })
                .fullWidth()
                .fromBottom();
        builder.create().show();
    }

    @OnClick(R.id.qusetiondetails_back)
    public void onClick() {
        // The activity is finished through AppManagerUtil rather than by calling finish directly.
        AppManagerUtil.instance().finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        // WebView.onPause only exists from API level 11, hence the version check.
        if (Build.VERSION.SDK_INT >= 11) {
            qusetiondetailsWebview.onPause();
        }
        // The WebView is destroyed before super.onDestroy so it is released while the activity is
        // still intact.
        qusetiondetailsWebview.destroy();
        super.onDestroy();
    }
}
