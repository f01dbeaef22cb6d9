/*
 * Fills each row of a blood glucose history list from a XueTangRecodeResult.ListBean and lets the
 * user delete a record or close the screen. convert shows the test time and eight readings, each
 * followed by mmol/L, and hides the container of any reading that is an empty string. Deletion is
 * optimistic: once the dialog is confirmed, the bean is dropped from mDatas and the view is
 * refreshed. The delete request then goes out with the record's GLU_Id, and a failure puts the
 * bean back and shows the server message.
 */
package com.example.admin.wm.home.manage.everyday;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.tijianbaogao.GanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XueTangRecodeAdapter extends CommonAdapter<XueTangRecodeResult.ListBean> {

    public XueTangRecodeAdapter(Context context, List<XueTangRecodeResult.ListBean> mDatas, int itemLayoutId) {
        // Every row is inflated from item_xuetangrecode_lv.
        super(context, mDatas, R.layout.item_xuetangrecode_lv);
    }

    @Override
    public void convert(ViewHolder helper, final XueTangRecodeResult.ListBean item, int position) {
        // The time string is shown as received after the label, with no formatting.
        helper.setText(R.id.xuetangrecode_time,"测量时间："+item.getGLU_TestTime());
        helper.setText(R.id.xuetangrecode_kongfu, item.getGLU_Fasting()+"mmol/L");
        // Each reading getter used here must return a non-null string, since the visibility check
        // calls isEmpty on it; for example a fasting value of "5.6" shows "5.6mmol/L", while ""
        // hides the whole xuetangrecode_kongfu_ll container.
        helper.setVisibility(R.id.xuetangrecode_kongfu_ll,item.getGLU_Fasting().isEmpty()?View.GONE:View.VISIBLE);
        helper.setText(R.id.xuetangrecode_ban, item.getGLU_BreakfastHalfhour()+"mmol/L");
        helper.setVisibility(R.id.xuetangrecode_ban_ll,item.getGLU_BreakfastHalfhour().isEmpty()?View.GONE:View.VISIBLE);
        helper.setText(R.id.xuetangrecode_one, item.getGLU_BreakfastOne()+"mmol/L");
        helper.setVisibility(R.id.xuetangrecode_one_ll,item.getGLU_BreakfastOne().isEmpty()?View.GONE:View.VISIBLE);
        helper.setText(R.id.xuetangrecode_two, item.getGLU_BreakfastTwo()+"mmol/L");
        helper.setVisibility(R.id.xuetangrecode_two_ll,item.getGLU_BreakfastTwo().isEmpty()?View.GONE:View.VISIBLE);
        helper.setText(R.id.xuetangrecode_three, item.getGLU_BreakfastThree()+"mmol/L");
        helper.setVisibility(R.id.xuetangrecode_three_ll,item.getGLU_BreakfastThree().isEmpty()?View.GONE:View.VISIBLE);
        // The lunch, dinner and bedtime readings follow the same show-or-hide rule as the
        // breakfast ones.
        helper.setText(R.id.lunch_two, item.getGLU_LunchTwo()+"mmol/L");
        helper.setVisibility(R.id.lunch_two_ll,item.getGLU_LunchTwo().isEmpty()?View.GONE:View.VISIBLE);
        helper.setText(R.id.dinner_two, item.getGLU_DinnerTwo()+"mmol/L");
        helper.setVisibility(R.id.dinner_two_ll,item.getGLU_DinnerTwo().isEmpty()?View.GONE:View.VISIBLE);
        helper.setText(R.id.sleep, item.getGLU_Bedtime()+"mmol/L");
        helper.setVisibility(R.id.sleep_ll,item.getGLU_Bedtime().isEmpty()?View.GONE:View.VISIBLE);
        // The add button only closes the host screen, so mContext must be an Activity or the cast
        // throws.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button, labelled as the confirm choice, runs the delete; the
                // positive one only dismisses.
                AlertDialog dialog=new AlertDialog.Builder(mContext).setTitle("提示").setMessage("是否删除该记录").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // indexOf and remove both go through ListBean.equals, so they match the
                        // first bean with the same GLU_Id; the index is kept for the rollback in
                        // onError and is -1 if no such bean was in the list.
                        final int index = mDatas.indexOf(item);
                        mDatas.remove(item);
                        // The row leaves the list before the server answers, and onError puts it
                        // back at its old place if the request fails.
                        notifyDataSetChanged();
                        Map<String, String> stringMap = new HashMap<>();
                        // The id is sent as text, e.g. 42 becomes "42".
                        stringMap.put("GLU_Id",item.getGLU_Id()+"");
                        RetrofitClient.getInstance(mContext);
                        RetrofitClient
                                .createService(BaseApiService.class)
                                .delXuetangRecode(stringMap)
                                .compose(RetrofitClient.handleResult())
                                .subscribe(new BaseSubscriber<GanResult>(mContext) {
                                    @Override
                                    public void onError(String code, String msg) {
                                        if (index >= 0) {
                                            // The list may have shrunk in the meantime, so the
                                            // index is clamped: a bean removed from index 5 when
                                            // only 3 rows remain is put back at index 3, the end.
                                            mDatas.add(Math.min(index, mDatas.size()), item);
                                            notifyDataSetChanged();
                                        }
                                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                    }
                                    @Override
                                    public void onNext(GanResult responseBody) {
                                    }
                                });
                        // The dialog closes right after the request is sent, without waiting for
                        // its result.
                        dialogInterface.dismiss();
                    }
                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create();
                dialog.show();
            }
        });
    }
}
