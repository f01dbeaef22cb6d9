/*
 * Fills one row of a list of saved nutrition-kitchen entries from a CollectChuFangResult.ListBean.
 * It shows the title, source, view count and photo, and wires two clicks. The delete button shows
 * a progress dialog and passes the entry id and row position to CollectFragment.postCollectDeleC.
 * A tap on the row opens NutritionDeatilsActivity with both the entry id and its type.
 */
package com.example.admin.wm.home.my.collect;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.ui.SquareImageView;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.R;
import com.example.admin.wm.home.nutrition.NutritionDeatilsActivity;

import java.util.List;

public class CollectCAdapter extends CommonAdapter<CollectChuFangResult.ListBean> {
    private Context context;
    /**
     * Receives delete requests through postCollectDeleC; the adapter's own list is not changed
     * here.
     */
    private CollectFragment fragment;

    public CollectCAdapter(Context context, List<CollectChuFangResult.ListBean> mDatas, int itemLayoutId, CollectFragment fragment) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder helper, final CollectChuFangResult.ListBean item, final int position) {
        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.collect_layout);
        // Makes the collect_layout part exactly one screen wide and as tall as its parent; the
        // cast requires that part to sit in a LinearLayout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(lp);
        helper.setText(R.id.collect_name, item.getDK_Theme());
        helper.setText(R.id.collect_source, "来源：" + item.getDK_Source());
        // The int count becomes text by appending "", so 8 is shown as "8".
        helper.setText(R.id.collect_browse, item.getDK_BrowseNumber() + "");
        MethodUtil.loadImage(context, "http://app.example/" + item.getDK_Photo(),
                (SquareImageView) helper.getView(R.id.collect_img));
        helper.getView(R.id.collect_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUitl.showProgressDialog(context, "请稍等...");
                // The id is sent as a String together with the position captured at bind time.
                fragment.postCollectDeleC(item.getDK_Id() + "", position);
            }
        });
        helper.getView(R.id.root_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NutritionDeatilsActivity.class);
                // Unlike the encyclopedia rows, the detail screen here also receives the entry's
                // type string under "type".
                intent.putExtra("id", item.getDK_Id());
                intent.putExtra("type", item.getDK_Type());
                mContext.startActivity(intent);
            }
        });
    }
}
