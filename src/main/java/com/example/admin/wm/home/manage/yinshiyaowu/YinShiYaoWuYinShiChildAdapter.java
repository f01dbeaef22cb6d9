/*
 * Renders the foods of one meal with name, servings, weight, energy and a rounded image, and
 * deletes a food after a confirm dialog. A confirmed delete removes the entry locally, posts a
 * DeleteBean keyed foodDataList with an empty value so the activity serializes the diet list
 * itself, then refreshes the rows.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.ui.SquareImageView;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YinShiYaoWuYinShiChildAdapter extends CommonAdapter<YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean> {


    public YinShiYaoWuYinShiChildAdapter(Context context, List<YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);

    }

    @Override
    public void convert(ViewHolder helper, final YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean item, int position) {
        helper.setText(R.id.yinshiyaowuyinshi_lv_name, item.getFood_Name());
        // Doubles print in Java's default form, so 1 serving shows as "1.0份" and 150 grams as
        // "150.0克".
        helper.setText(R.id.yinshiyaowuyinshi_lv_num, item.df_Number + "份");
        helper.setText(R.id.yinshiyaowuyinshi_lv_weight, item.df_Weight + "克");
        helper.setText(R.id.yinshiyaowuyinshi_lv_nengliang, item.df_Energy + "千卡");
        SquareImageView view = (SquareImageView) helper.getView(R.id.yinshiyaowuyinshi_lv_img);
        // The image path from food_Img is appended to a fixed base address before loading.
        MethodUtil.loadRoundImage(mContext, "http://app.example/" + item.getFood_Img(), view);

        helper.getView(R.id.collect_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("提示").setMessage("是否删除该记录").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // remove matches on food_Id through DietFoodListBean.equals, so the first
                        // entry with the tapped food's id is removed.
                        mDatas.remove(item);
                        // deleteRecord replaces the empty value with the JSON of the activity's
                        // diet list for this key.
                        YinShiYaoWuRecodeActivity.DeleteBean deleteBean = new YinShiYaoWuRecodeActivity.DeleteBean("foodDataList", "");
                        EventBus.getDefault().post(deleteBean);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                dialog.show();
            }
        });
    }
}
