/*
 * Binds each ButritionListResult entry to a list row, filling in its image, theme, source and
 * browse count.
 */
package com.example.admin.wm.home.nutrition;

import android.content.Context;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.ui.SquareImageView;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

public class NutritionTypeAdapter extends CommonAdapter<ButritionListResult.ListBean> {
    private Context context;

    /**
     * The context is kept for the image load in convert.
     */
    public NutritionTypeAdapter(Context context, List<ButritionListResult.ListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, ButritionListResult.ListBean item, int position) {
        SquareImageView squareImageView = (SquareImageView) helper.getView(R.id.nutrition_lv_img);
        squareImageView.setRatio(1.5);
        // The URL is the fixed host prefix plus DK_Photo, so DK_Photo is used as a relative path.
        MethodUtil.loadImage(context, "http://app.example/" + item.getDK_Photo(), squareImageView);
        helper.setText(R.id.nutrition_lv_name, item.getDK_Theme());
        // A null source would show as the text "null" after the label, since string concatenation
        // turns null into that word.
        helper.setText(R.id.nutrition_lv_source, "来源：" + item.getDK_Source());
        // Concatenating with "" turns the int count into text, so 42 becomes "42".
        helper.setText(R.id.nutrition_lv_browse, "" + item.getDK_BrowseNumber());
    }
}
