/*
 * Shows one question's detail page in a WebView, loading a hosted HTML page. The question id comes
 * from the launching intent, and the user id comes from the stored parameter read through
 * getParam. Link taps are reloaded inside the same WebView, JavaScript and images are enabled, and
 * the WebView is paused and destroyed before the activity itself is torn down.
 */
package com.example.admin.wm.home.manage.commonqusetion;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.wm.R;

public class CommonQusetionDetailsActivity extends BaseActivity {
    @BindView(R.id.qusetiondetails_webview)
    WebView qusetiondetailsWebview;
    private String url;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_commonqusetiondetails);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // A missing "id" extra falls back to 0; for example, an extra of 12 with a stored user id
        // of 5 gives "...?base_id=12&user_id=5".
        url= "http://app.example/health/static/HTML5/problem_details.html?base_id="+getIntent().getIntExtra("id",0)+"&user_id="+getParam("id",0);

        qusetiondetailsWebview.loadUrl(url);
        qusetiondetailsWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        WebSettings webSettings = qusetiondetailsWebview.getSettings();
        //允许加载JS
        webSettings.setJavaScriptEnabled(true);
        //按照屏幕适配
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //概览模式
        webSettings.setLoadWithOverviewMode(true);
        //允许加载JS
        webSettings.setJavaScriptEnabled(true);
        //是否加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //是否阻塞加载网络图片
        webSettings.setBlockNetworkImage(false);
        // A default WebChromeClient is set so that page-side browser features are handled within
        // the WebView.
        qusetiondetailsWebview.setWebChromeClient(new WebChromeClient());

    }
    @OnClick(R.id.goals_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        // WebView.onPause is called only on Honeycomb or later, since the check excludes older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            qusetiondetailsWebview.onPause();
        }
        // Destroys the WebView before super.onDestroy so that its resources are released while the
        // activity is still valid.
        qusetiondetailsWebview.destroy();
        super.onDestroy();
    }
}
