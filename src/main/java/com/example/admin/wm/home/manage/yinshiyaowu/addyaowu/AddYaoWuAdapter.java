/*
 * Fills each drug row and handles dose entry for one category list. A row shows name (brand), unit
 * and the dose kept in the item's md_Number, with the delete icon visible only while that dose is
 * non-empty. Tapping the row opens a dialog prefilled with the shown dose; confirming a non-empty
 * value stores it on the item, puts a matching MedicineListBean into
 * AddYaoWuActivity.mAddYaoWuBeans and posts that bean. The delete icon clears the dose, removes
 * the drug from that list and posts its id as a String; AddYaoWuActivity updates its banner on
 * both events.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyaowu;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuActivity1;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuRecodeResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加药物列表的适配器
 */

public class AddYaoWuAdapter extends CommonAdapter<YaoWuListResult.DrugsListBean> {


    private Context context;

    public AddYaoWuAdapter(Context context, List<YaoWuListResult.DrugsListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, final YaoWuListResult.DrugsListBean item, final int position) {
        // Views are captured final so the listeners below update this row; the dose itself lives
        // on item, so a recycled row is redrawn from item.md_Number rather than from old view
        // text.
        final ImageView imageView = helper.getView(R.id.addyaowu_lv_dele);
        final TextView numText = helper.getView(R.id.addyaowu_lv_nums);
        final TextView textView = helper.getView(R.id.addyaowu_lv_danwei);
        helper.setText(R.id.addyaowu_lv_name, item.getDrug_name() + "(" + item.getDrug_brand() + ")");
        textView.setText(item.getDrug_unit());
        numText.setText(item.md_Number);
        if (TextUtils.isEmpty(item.md_Number)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numText.setText("");
                imageView.setVisibility(View.GONE);
                item.md_Number = "";

                //按药物id从已选集合中移除
                YinShiYaoWuRecodeResult.MedicineListBean addYaoWuBean = new YinShiYaoWuRecodeResult.MedicineListBean();
                addYaoWuBean.drug_Id = item.drug_id;
                AddYaoWuActivity.mAddYaoWuBeans.remove(addYaoWuBean);
                // Appending "" turns the int id into a String, the type removeMedicine subscribes
                // to; the list is already shortened when that handler reads its size.
                EventBus.getDefault().post(item.drug_id + "");
            }
        });

        //点击item弹出对话框
        helper.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CommonDialog.Builder builder = new CommonDialog.Builder(context);
                builder.setView(R.layout.dialog_addyaowu)
                        .fromBottomToMiddle()
                        .setWidth((int) (ScreenUtils.getScreenWidth(context) * 0.8))
                        .create().show();
                final EditText editText = (EditText) builder.getView(R.id.dialog_addyaowu_nums);
                if (numText.getText().toString() != null) {
                    // Editing starts from the dose the row shows, which is empty for a drug not
                    // yet chosen.
                    editText.setText(numText.getText().toString());
                }
                builder.getView(R.id.dialog_addyaowu_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });
                builder.getView(R.id.dialog_addyaowu_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(editText.getText().toString())) {
                            imageView.setVisibility(View.VISIBLE);
                            textView.setVisibility(View.VISIBLE);
                            // The user id is read from preferences key "id" with 0 as default; the
                            // bean below gets the same value as a String.
                            item.user_Id = (int) PreferencesUtil.getInstance(mContext).getParam("id", 0);
                            // The item records the current time as yyyy-MM-dd HH:mm, while the
                            // bean takes YinShiYaoWuActivity1.mPostTime.
                            item.me_TakeTime = DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy-MM-dd HH:mm");
                            item.md_Number = editText.getText().toString().trim();
                            builder.dismiss();

                            YinShiYaoWuRecodeResult.MedicineListBean addYaoWuBean = new YinShiYaoWuRecodeResult.MedicineListBean();
                            addYaoWuBean.drug_Id = item.drug_id;
                            addYaoWuBean.md_Number = editText.getText().toString().trim();
                            addYaoWuBean.drug_Unit = item.getDrug_unit();
                            addYaoWuBean.drug_Name = item.getDrug_name();
                            addYaoWuBean.user_Id = PreferencesUtil.getInstance(mContext).getParam("id", 0) + "";
                            addYaoWuBean.me_TakeTime = YinShiYaoWuActivity1.mPostTime;
                            // sumNumber starts equal to the entered dose.
                            addYaoWuBean.sumNumber = addYaoWuBean.md_Number;

                            // Keeps each drug in the selection at most once, given equality by
                            // drug_Id: a new dose replaces the old one.
                            AddYaoWuActivity.mAddYaoWuBeans.remove(addYaoWuBean);
                            AddYaoWuActivity.mAddYaoWuBeans.add(addYaoWuBean);
                            // Posted after the list change, so addMedicine counts the new entry.
                            EventBus.getDefault().post(addYaoWuBean);
                            // Redraws the rows so this row's delete icon and number follow the new
                            // md_Number.
                            notifyDataSetChanged();
                        } else {
                            MethodUtil.showToast("请填写药物的剂量", mContext);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the shared static list itself, so changes made through it are seen by
     * AddYaoWuActivity.
     */
    public List<YinShiYaoWuRecodeResult.MedicineListBean> getAddYaoWuBeans() {
        return AddYaoWuActivity.mAddYaoWuBeans;
    }
}
