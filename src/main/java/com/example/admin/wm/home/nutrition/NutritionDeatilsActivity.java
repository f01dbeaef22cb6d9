/*
 * Shows one detail page in a WebView, chosen by the intent extras "type" and "id". initView sets
 * the header text and builds url: "HYZS" and "CFGS" point at dietarykitchen_details.html with
 * dk_id, and any other type points at carte_details.html with carte_id, each followed by user_id
 * from getParam. initData then loads url and configures the WebView, so it depends on initView
 * having set url first. The share icon rebuilds url without user_id, sets title, and opens a
 * bottom dialog whose button passes both values to ShareUtils.shareWX.
 */
package com.example.admin.wm.home.nutrition;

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

public class NutritionDeatilsActivity extends BaseActivity {

    @BindView(R.id.qusetiondetails_title)
    TextView qusetiondetailsTitle;
    @BindView(R.id.qusetiondetails_webview)
    WebView qusetiondetailsWebview;
    @BindView(R.id.wd_fengxiong)
    ImageView wd_fengxiong;
    /**
     * Shared by the page load and the share dialog; the share click overwrites it, so after
     * sharing it no longer carries user_id.
     */
    private String url;
    String title=null;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_commonqusetiondetails);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        wd_fengxiong.setVisibility(View.VISIBLE);

        // The "type" extra must be present: a missing one makes getStringExtra return null, and
        // equals then throws NullPointerException. A missing "id" becomes 0, so type "CFGS" with
        // no id yields dk_id=0.
        if (getIntent().getStringExtra("type").equals("HYZS")){
            qusetiondetailsTitle.setText("花样主食详情");
            url="http://app.kitchen.example/appHealth/static/HTML5/dietarykitchen_details.html?dk_id="+getIntent().getIntExtra("id",0)+"&user_id="+getParam("id",0);
        }else if (getIntent().getStringExtra("type").equals("CFGS")){
            qusetiondetailsTitle.setText("厨房故事详情");
            url="http://app.kitchen.example/appHealth/static/HTML5/dietarykitchen_details.html?dk_id="+getIntent().getIntExtra("id",0)+"&user_id="+getParam("id",0);
        }else {
            qusetiondetailsTitle.setText("推荐菜品详情");
            url="http://app.kitchen.example/appHealth/static/HTML5/carte_details.html?carte_id="+getIntent().getIntExtra("id",0)+"&user_id="+getParam("id",0);
        }
        System.out.println(url);
    }
    @OnClick(R.id.qusetiondetails_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }
    @OnClick(R.id.wd_fengxiong)
    void wd_fengxiongClick(){
        if (getIntent().getStringExtra("type").equals("HYZS")){
           url= "http://app.kitchen.example/appHealth/static/HTML5/dietarykitchen_details.html?dk_id="+getIntent().getIntExtra("id",0);
            title="花样主食";
        }else if (getIntent().getStringExtra("type").equals("CFGS")){
            url="http://app.kitchen.example/appHealth/static/HTML5/dietarykitchen_details.html?dk_id="+getIntent().getIntExtra("id",0);
            title="厨房故事";
        }else {
            url="http://app.kitchen.example/appHealth/static/HTML5/carte_details.html?carte_id="+getIntent().getIntExtra("id",0);
            title="推荐菜品";
        }
        // Declared final so the anonymous listener can capture it and dismiss the dialog after
        // sharing.
        final CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setView(R.layout.dialog_share)
                .setOnClickListener(R.id.wx_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // url and title are read from the fields at click time, after the branch
                        // above has set them.
                        ShareUtils.shareWX(NutritionDeatilsActivity.this, url, null, title, null, null);
                        builder.dismiss();
                    }
                })
                .fullWidth()//Dialog充满宽度
                .fromBottom()//从底部弹出
        ;
        builder.create().show();
    }
    @Override
    public void initData() {
        // The page is requested before the client and settings below are attached.
        qusetiondetailsWebview.loadUrl(url);
        qusetiondetailsWebview.setWebViewClient(new WebViewClient(){
            // The parameter url shadows the field; each tapped link is loaded in this same WebView
            // with the default cache mode instead of leaving the activity.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        WebSettings webSettings = qusetiondetailsWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Single-column layout and overview mode fit the page to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBlockNetworkImage(false);
        qusetiondetailsWebview.setWebChromeClient(new WebChromeClient());
    }
    /**
     * 页面销毁前暂停webview
     * */
    @Override
    protected void onDestroy() {
        // HONEYCOMB is API 11; WebView.onPause exists from that level, so older devices go
        // straight to destroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            qusetiondetailsWebview.onPause();
        }
        qusetiondetailsWebview.destroy();
        super.onDestroy();
    }
}
