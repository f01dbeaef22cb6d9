/*
 * Fills encyclopedia list rows with an image, title, source and view count, and opens the article
 * detail on tap. A tap on an item in any of three named second-level categories shows a VIP-only
 * toast to users that PreferencesUtil does not mark as VIP. Every other tap, and every tap from a
 * VIP user, starts BaikeDetailsActivity with the item id.
 */
package com.example.admin.wm.home.baike;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.ui.SquareImageView;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.wm.R;

import java.util.List;

public class BaikeClassifyClassifyAdapter extends CommonAdapter<BaileListResult.ListBean> {

    private Context context;

    public BaikeClassifyClassifyAdapter(Context context, List<BaileListResult.ListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, final BaileListResult.ListBean item, int position) {
        SquareImageView squareImageView= helper.getView(R.id.home_baike_img);
        squareImageView.setRatio(1.5);
        // The item's photo path is appended to a fixed server base before loading.
        MethodUtil.loadImage(context, "http://app.wellness.example/"+item.getBaike_Photo(), squareImageView);
        helper.setText(R.id.home_baike_name, item.getBaike_Theme());
        helper.setText(R.id.home_baike_source, "来源："+item.getBaike_Source());
        // String concatenation turns the int view count into text for setText.
        helper.setText(R.id.home_baike_browse, ""+item.getBaike_BrowseNumber());
        helper.setOnItemClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The category name is compared first, so the VIP flag is read only for the three
                // gated categories.
                if (item.getBaike_TypeTwoName().equals("菌群的调节")&&!PreferencesUtil.getInstance(mContext).isVip()) {
                    Toast.makeText(mContext, "该功能仅对VIP用户开放", Toast.LENGTH_LONG).show();
                } else if (item.getBaike_TypeTwoName().equals("完美产品")&&!PreferencesUtil.getInstance(mContext).isVip()) {
                    Toast.makeText(mContext, "该功能仅对VIP用户开放", Toast.LENGTH_LONG).show();
                } else if (item.getBaike_TypeTwoName().equals("调理特色")&&!PreferencesUtil.getInstance(mContext).isVip()) {
                    Toast.makeText(mContext, "该功能仅对VIP用户开放", Toast.LENGTH_LONG).show();
                }else{
                    Intent intent = new Intent(mContext, BaikeDetailsActivity.class);
                    intent.putExtra("id",item.getBaike_Id());
                    mContext.startActivity(intent);
                }
            }
        });

    }
}
