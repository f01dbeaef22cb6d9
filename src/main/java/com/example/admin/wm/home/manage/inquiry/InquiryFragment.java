/*
 * Shows one questionnaire from a shared InquiryResult as a list and posts the answers back to the
 * server. newInstance puts the result in a static field and the page index in the arguments.
 * initData then uses both to pick the questionnaire, give its detail rows to InquiryAdapter and
 * keep its title. Tapping save shows a progress dialog and calls postaddSurveys, which stamps each
 * adapter entry and sends the entries as JSON.
 */
package com.example.admin.wm.home.manage.inquiry;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiChildResult;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InquiryFragment extends BaseFragment {
    @BindView(R.id.inquiry_lv)
    ListView inquiryLv;
    private List<InquiryResult.ListBean.DetailListBean> stringList;
    private InquiryAdapter inquiryAdapter;
    private String problemName;

    /**
     * The response goes into the static responseBody_S, not the arguments, so every instance reads
     * whichever response was passed most recently. index must be a valid position in that
     * response's list.
     */
    public static InquiryFragment newInstance(int index, InquiryResult responseBody) {
        InquiryFragment fragment = new InquiryFragment();
        responseBody_S = responseBody;
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragment 页面ID
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_inquiry;
    }

    @Override
    protected void initViewsAndEvents(View inflate) {
        ButterKnife.bind(this, inflate);
    }


    private static InquiryResult responseBody_S;


    @Override
    public void initData() {
        // getArguments() is the bundle built in newInstance. If the list is null or index is out
        // of range, initData throws at the next line. inquiryLv must already be bound by
        // initViewsAndEvents before setAdapter runs.
        int index = getArguments().getInt("index");
        stringList = responseBody_S.getList().get(index).getDetailList();
        inquiryAdapter = new InquiryAdapter(getActivity(), stringList, R.layout.item_inquiry_lv);
        inquiryLv.setAdapter(inquiryAdapter);
        // The title is kept so that postaddSurveys can write it into the USQ_Type of every entry
        // it sends.
        problemName = responseBody_S.getList().get(index).getQn_Title();
    }

    @OnClick(R.id.inquiry_save)
    public void onClick() {
        ProgressDialogUitl.showProgressDialog(getActivity(), "请稍等...");
        postaddSurveys();
    }

    private void postlistSurveys() {
    }

    /**
     * This sends every entry of this page's inquiryAdapter.inquiryListBeen, not stringList. An
     * empty list skips the loop and still posts.
     */
    private void postaddSurveys() {
        for (int i = 0; i < inquiryAdapter.inquiryListBeen.size(); i++) {
            // The "id" param is cast to int, so it must hold an Integer, and appending "" turns it
            // into a string, e.g. 42 becomes "42".
            inquiryAdapter.inquiryListBeen.get(i).setUser_Id((int) getParam("id", 0) + "");
            // Dividing milliseconds by 1000 gives whole seconds as a string, e.g. 1500000000500
            // becomes "1500000000". DateUtils.times then formats that with a pattern that stops at
            // minutes.
            inquiryAdapter.inquiryListBeen.get(i).setFindings_CreaterTime(DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy-MM-dd HH:mm"));
            inquiryAdapter.inquiryListBeen.get(i).setUSQ_Type(problemName);
        }
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("problemList", new Gson().toJson(inquiryAdapter.inquiryListBeen));
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class).postaddSurveys(stringMap).compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<YinShiChildResult>(getActivity()) {
            @Override
            public void onError(String errorCode, String msg) {
                ProgressDialogUitl.dismissProgressDialog();
                // The dialog is dismissed on every error, but only code "00" shows a toast; any
                // other code ends here without a message.
                if (errorCode.equals("00")) {
                    MethodUtil.showToast("系统错误", InquiryFragment.this.getActivity());
                }
            }

            @Override
            public void onNext(YinShiChildResult responseBody) {
                ProgressDialogUitl.dismissProgressDialog();
                MethodUtil.showToast("提交成功", InquiryFragment.this.getActivity());
            }
        });
    }
}
