/*
 * Binds each food of a list to a row with its image, name, portion count and base weight, and lets
 * the user record a portion count through a bottom dialog. Tapping a row opens the dialog, which
 * shows the food's details, resets the shared foodnums to 1 and updates total weight and energy as
 * the ruler moves. Confirm posts a scaled record bean on the default EventBus, stores the count in
 * itemNums and shows the row's delete icon. The delete icon clears that count, resets the row and
 * posts the food id as text.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.baselibrary.RulerView;
import com.example.admin.util.MethodUtil;
import com.example.admin.util.ui.SquareImageView;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.R;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class YinShiChildAdapter extends CommonAdapter<YinShiChildResult.FoodsListBean> {
    /**
     * Used to load images and to build both dialogs.
     */
    private Context context;
    /**
     * One portion count shared by every row and dialog of this adapter. Each dialog sets it to 1,
     * its ruler's starting value, and then keeps the ruler value chosen in it.
     */
    private double foodnums=1d;
    /** Portion count recorded for each row's item; rows without an entry show one portion. */
    private final Map<YinShiChildResult.FoodsListBean, Double> itemNums = new IdentityHashMap<>();

    public YinShiChildAdapter(Context context, List<YinShiChildResult.FoodsListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context=context;
    }

    @Override
    public void convert(ViewHolder helper, final YinShiChildResult.FoodsListBean item, int position) {
        // The delete icon is final because the listeners below use it.
        LinearLayout linearLayout=helper.getView(R.id.yinshichild_lv_layout);
        ImageView imageView=helper.getView(R.id.yinshichild_lv_img);
        final ImageView deleimage=helper.getView(R.id.yinshichild_lv_dele);
        // The image name is appended to a fixed base URL to form the address loaded into the row.
        MethodUtil.loadRoundImage(context, "http://food.example/"+item.getFood_Img(),imageView);
        helper.setText(R.id.yinshichild_lv_name,item.getFood_Name());

        // Shows the count recorded for this item.
        Double itemNum = itemNums.get(item);
        // A recorded count of 1.5 shows as "1.5份"; an item with no entry shows one portion.
        helper.setText(R.id.yinshichild_lv_num,(itemNum != null ? itemNum : 1d)+"份");
        helper.setText(R.id.yinshichild_lv_weight,item.getFood_Weight()+"克");

        deleimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button shows this icon again, so it stays hidden until the next
                // confirm for this row.
                deleimage.setVisibility(View.GONE);
                // Resets the row label to one portion at the base weight and drops the count
                // recorded for this item.
                itemNums.remove(item);
                helper.setText(R.id.yinshichild_lv_num,1+"份");
                helper.setText(R.id.yinshichild_lv_weight,item.getFood_Weight()+"克");
                // The id is posted as text, the food_Id of the record bean posted on confirm.
                EventBus.getDefault().post(item.getFood_Id() + "");
            }
        });
        // A new dialog and a new set of listeners are built on each tap.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CommonDialog.Builder builder=new CommonDialog.Builder(context);
                builder. setView(R.layout.dialog_addyinshi)
                        .fullWidth().fromBottom()
                        .create().show();
                    TextView nametext = builder.getView(R.id.yinshidetails_name);
                    TextView weighttext = builder.getView(R.id.yinshidetails_weight);
                    TextView zhishutext = builder.getView(R.id.yinshidetails_zhishu);
                    TextView jianyitext = builder.getView(R.id.yinshidetails_jianyi);
                    TextView tanshuitext = builder.getView(R.id.yinshidetails_tanshui);
                    TextView danbaizhitext = builder.getView(R.id.yinshidetails_danbaizhi);
                    TextView zhifangtext = builder.getView(R.id.yinshidetails_zhifang);
                    TextView zongweighttext = builder.getView(R.id.yinshidetails_zongweight);
                    TextView zongenergytext = builder.getView(R.id.yinshidetails_zongenergy);
                    ImageView cancelimg = builder.getView(R.id.yinshidetails_cancel);
                    SquareImageView oneimg = builder.getView(R.id.yinshidetails_imgone);
                    SquareImageView twoimg = builder.getView(R.id.yinshidetails_imgtwo);
                    RulerView rulerView =  builder.getView(R.id.yinshidetails_scale);
                    Button button = builder.getView(R.id.yinshidetails_sure);
                    // Both dialog pictures use the same 1.5 ratio.
                    oneimg.setRatio(1.5);
                    twoimg.setRatio(1.5);
                    MethodUtil.loadImage(context, "http://food.example/"+item.getFood_ImgI(), oneimg);
                    MethodUtil.loadImage(context, "http://food.example/"+item.getFood_ImgII(), twoimg);
                    nametext.setText(item.getFood_Name());
                    weighttext.setText(item.getFood_Weight()+"克");
                    zhishutext.setText(item.food_State);
                    // Blue unless the suggestion is exactly "谨慎吃" (red) or "推荐吃" (green). A null
                    // suggestion or any other text stays blue, because equals is called on the
                    // literal, which also keeps a null suggestion from throwing.
                    int color = Color.BLUE;
                    if ("谨慎吃".equals(item.getFood_EdibleSuggest())) {
                        color = Color.RED;
                    }
                    if ("推荐吃".equals(item.getFood_EdibleSuggest())) {
                        color = Color.GREEN;
                    }
                    jianyitext.setTextColor(color);
                    jianyitext.setText(item.getFood_EdibleSuggest());
                    tanshuitext.setText(item.getFood_Carbohydrate()+"克");
                    danbaizhitext.setText(item.getFood_Protein()+"克");
                    zhifangtext.setText(item.getFood_Fat()+"克");
                    rulerView.setValue(1, 0.5f, 5, 0.5f);
                    // Matches the ruler's starting value, so confirming without moving the ruler
                    // records one portion: for a 100 g food, df_Number 1.0 and df_Weight 100.0.
                    foodnums = 1;
                    rulerView.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
                        @Override
                        public void onValueChange(float value) {
                            // The float widens to double. Each move overwrites foodnums and
                            // refreshes the totals: 1.5 portions of a 100 g, 80 kcal food show
                            // "150.0克" and the changeDouble form of 120.0 followed by 千卡.
                            foodnums = value;
                            zongweighttext.setText(item.getFood_Weight()*foodnums+"克");
                            double d=item.getFood_Energy()*foodnums;
                            zongenergytext.setText(MethodUtil.changeDouble(d)+"千卡");
                        }
                    });

                    // Closing here records nothing, but foodnums keeps the ruler's last value.
                    cancelimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.dismiss();
                        }
                    });

                    // Opens a second dialog with the food's description on top of this one.
                    builder.getView(R.id.check_nutritive_value).setOnClickListener(x -> checkNutritiveValue(item));

                    //记录
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every amount is scaled by foodnums.
                            YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean addYinShiBean=new YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean();
                            // The numeric id becomes text, so 42 is stored as "42".
                            addYinShiBean.setFood_Id(item.getFood_Id()+"");
                            addYinShiBean.df_Number=foodnums;
                            addYinShiBean.df_Weight=item.getFood_Weight()*foodnums;
                            addYinShiBean.df_Energy=item.getFood_Energy()*foodnums;
                            addYinShiBean.food_Img=item.food_Img;
                            addYinShiBean.food_Name=item.getFood_Name();

                            EventBus.getDefault().post(addYinShiBean);
                            // The count is stored only after the event is posted, so the row and
                            // itemNums change only on confirm, never on a mere ruler move.
                            itemNums.put(item, foodnums);
                            helper.setText(R.id.yinshichild_lv_num,foodnums+"份");
                            // The row's weight label is scaled here, e.g. 100 g at 0.5 portions
                            // shows "50.0克".
                            helper.setText(R.id.yinshichild_lv_weight,item.getFood_Weight()*foodnums+"克");
                            deleimage.setVisibility(View.VISIBLE);
                            builder.dismiss();
                        }
                    });

            }
        });
    }

    /**
     * Shows food_Desc in a dialog 80% of the screen width, truncated to int: a 1080 px screen
     * gives 864. Its cancel view dismisses only this dialog.
     */
    private void checkNutritiveValue(YinShiChildResult.FoodsListBean item) {
        CommonDialog.Builder builder=new CommonDialog.Builder(context);
        builder.setView(R.layout.dialog_check_nutritive_value)
                .setText(R.id.nutritive_value_text, item.food_Desc)
                .setOnClickListener(R.id.yinshidetails_cancel, v -> builder.dismiss())
                .setWidth((int) (ScreenUtils.getScreenWidth(context) * 0.8))
                .create().show();
    }
}
