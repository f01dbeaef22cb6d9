/*
 * Renders each catalog exercise as a row and manages the user's picks. Tapping a row opens a
 * bottom dialog with a wheel of 5 to 250 minutes, whose label shows energy per minute times the
 * chosen minutes. Confirming builds a SportListBean and replaces any earlier entry with the same
 * exercise id in beanList. It also stores the chosen minutes on the row item and passes the whole
 * list to the listener. The delete icon clears the row's minutes and removes its entry.
 * item.minute is what lets recycled rows redraw their selection state.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyundong;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.ui.SquareImageView;
import com.example.admin.util.ui.WheelView;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuRecodeResult;

import java.util.ArrayList;
import java.util.List;

public class AddYunDongAdapter extends CommonAdapter<AddYunDongResult.ReportListBean> {

    private Context context;
    private List<String> stringList;
    /**
     * This holds the latest wheel choice, such as "45分钟". It is shared by every dialog, reset to
     * "30分钟" each time a dialog opens, and read when the user confirms.
     */
    private String minute;
    private addYunDongLister addYunDongLister;
    /**
     * Owned by the adapter and handed to the listener by reference, so the activity sees later
     * changes without another callback.
     */
    private List<YinShiYaoWuRecodeResult.SportListBean> beanList;
    public void setAddYunDongLister(addYunDongLister addYunDongLister) {
        this.addYunDongLister = addYunDongLister;
    }

    public AddYunDongAdapter(Context context, List<AddYunDongResult.ReportListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        beanList = new ArrayList<>();
    }

    @Override
    public void convert(ViewHolder helper, final AddYunDongResult.ReportListBean item,int position) {
        final ImageView imageView = (ImageView) helper.getView(R.id.addyundong_lv_dele);
        final TextView numtext = (TextView) helper.getView(R.id.addyundong_lv_num);
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.addyundong_lv_layout);
        SquareImageView squareImageView = (SquareImageView) helper.getView(R.id.addyundong_lv_img);
        // The server gives a relative image path, and the fixed host is prefixed to it.
        MethodUtil.loadRoundImage(context, "http://app.healthapp.example/"+item.getExercise_Image(), squareImageView);
        helper.setText(R.id.addyundong_lv_name,item.getExercise_Title());

        // convert runs again for recycled views, so visibility is rebuilt from item.minute each
        // time. A null or empty value means the row is not selected.
        if (TextUtils.isEmpty(item.minute)){
            imageView.setVisibility(View.GONE);
            numtext.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
            numtext.setVisibility(View.VISIBLE);
            numtext.setText(item.minute);
        }


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView.setVisibility(View.GONE);
                numtext.setVisibility(View.GONE);
                item.minute = "";
                // remove(i--) steps back after a removal so the next element is not skipped. The
                // listener is notified after each removal.
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).exercise_Id.equals(""+item.getExercise_Id())){
                        beanList.remove(i--);
                        addYunDongLister.addyunDong(beanList);
                    }
                }
            }
        });


        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CommonDialog.Builder builder = new CommonDialog.Builder(context);
                builder.setView(R.layout.dialog_addyundong).fullWidth().fromBottom().create().show();
                TextView canceltext = (TextView) builder.getView(R.id.dialog_addyundong_cancel);
                TextView suretext = (TextView) builder.getView(R.id.dialog_addyundong_sure);
                TextView nametext = (TextView) builder.getView(R.id.dialog_addyundong_name);
                final TextView energytext = (TextView) builder.getView(R.id.dialog_addyundong_energy);
                double anEnergy = Double.valueOf(item.getExpend_Energy());
                // The dialog opens showing 30 minutes. For example, expend_Energy "4.5" gives 135,
                // which MethodUtil.changeDouble then formats.
                double energy = anEnergy * 30;
                builder.setText(R.id.dialog_addyundong_energy, MethodUtil.changeDouble(energy)+"千卡/30分钟");
                nametext.setText(item.getExercise_Title());

                final WheelView wheelView = (WheelView) builder.getView(R.id.dialog_addyundong_time);
                stringList = new ArrayList<>();
                // i runs from 1 to 50, giving the labels "5分钟" through "250分钟".
                for (int i = 1; i < 51; i++) {
                    stringList.add(i*5+"分钟");
                }
                wheelView.setOffset(1);
                wheelView.setItems(stringList);
                minute = "30分钟";
                wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String s) {
                        super.onSelected(selectedIndex, s);
                        AddYunDongAdapter.this.minute = s;
                        double anEnergy = Double.valueOf(item.getExpend_Energy());
                        // The number is taken by splitting at "分钟", so "45分钟" gives 45. With 4.5
                        // per minute the label then shows 202.5 before formatting.
                        int minute = Integer.valueOf(AddYunDongAdapter.this.minute.split("分钟")[0]);
                        double energy = anEnergy * minute;
                        energytext.setText(MethodUtil.changeDouble(energy)+"千卡/"+s);
                    }
                });
                // Index 5 of stringList is "30分钟", which matches the default minute set above.
                wheelView.setSeletion(5);

                canceltext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                });
                suretext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        YinShiYaoWuRecodeResult.SportListBean addYunDongBean = new YinShiYaoWuRecodeResult.SportListBean();
                        // User id and time start empty; AddYunDongActivity.postaddYundong fills
                        // them when the list is submitted.
                        addYunDongBean.setUser_Id("");
                        addYunDongBean.setSp_TextTime("");
                        addYunDongBean.exercise_Id = ""+item.getExercise_Id();
                        // Energy is per-minute energy times the chosen minutes, e.g. 4.5 × 30 =
                        // 135.0. Duration stores the bare number 30.
                        addYunDongBean.se_Ability =
                                Double.valueOf(item.getExpend_Energy())*
                                        Integer.valueOf(minute.split("分钟")[0]);
                        addYunDongBean.se_Duration = Integer.parseInt(minute.split("分钟")[0]);
                        addYunDongBean.sumAbility = addYunDongBean.se_Ability;
                        addYunDongBean.sumDuration = addYunDongBean.se_Duration;
                        addYunDongBean.exercise_Title = item.getExercise_Title();
                        // Confirming the same exercise again replaces its earlier entry.
                        for (int i = 0; i < beanList.size(); i++) {
                            if (beanList.get(i).exercise_Id.equals(addYunDongBean.exercise_Id)){
                                beanList.remove(i--);
                            }
                        }
                        // Because earlier entries with this id are removed first, each exercise id
                        // appears at most once in beanList.
                        beanList.add(addYunDongBean);
                        addYunDongLister.addyunDong(beanList);
                        imageView.setVisibility(View.VISIBLE);
                        numtext.setVisibility(View.VISIBLE);
                        numtext.setText(minute);
                        builder.dismiss();
                        // Recording the choice on the data item and then calling
                        // notifyDataSetChanged keeps the row's visible state tied to the data, not
                        // to one view.
                        item.minute = minute;
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Callback for selection changes. It receives the adapter's live beanList after each confirm
     * or delete.
     */
    public interface addYunDongLister{
        void addyunDong(List<YinShiYaoWuRecodeResult.SportListBean> beanList);
    }
}
