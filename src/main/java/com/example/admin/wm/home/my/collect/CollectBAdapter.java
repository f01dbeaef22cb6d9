/*
 * Fills one row of a list of saved encyclopedia entries from a CollectBaikeResult.ListBean. It
 * shows the title, source, view count and photo, and wires two clicks. The delete button shows a
 * progress dialog and hands the entry id and row position to the owning CollectFragment through
 * postCollectDeleB. A tap on the row opens BaikeDetailsActivity with the entry id.
 */
package com.example.admin.wm.home.my.collect;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.example.admin.wm.home.baike.BaikeDetailsActivity;

import java.util.List;

public class CollectBAdapter extends CommonAdapter<CollectBaikeResult.ListBean> {

    private Context context;
    /**
     * Receives the delete requests; the adapter itself never removes items from its list.
     */
    private CollectFragment fragment;

    public CollectBAdapter(Context context, List<CollectBaikeResult.ListBean> mDatas, int itemLayoutId, CollectFragment fragment) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder helper, final CollectBaikeResult.ListBean item, final int position) {
        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.collect_layout);
        // Sizes the collect_layout part to exactly one screen width, with height matching its
        // parent; the cast requires that part to sit in a LinearLayout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(lp);
        helper.setText(R.id.collect_name, item.getBaike_Theme());
        helper.setText(R.id.collect_source, "来源：" + item.getBaike_Source());
        // Appending "" turns the int count into text, so 125 is shown as "125".
        helper.setText(R.id.collect_browse, item.getBaike_BrowseNumber() + "");
        // The photo path is appended to a fixed base address; a null path would produce the text
        // "null" at the end of the address.
        MethodUtil.loadImage(context, "http://app.example/" + item.getBaike_Photo(),
                (SquareImageView) helper.getView(R.id.collect_img));
        helper.getView(R.id.collect_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUitl.showProgressDialog(context, "请稍等...");
                // The int id is sent as a String, so id 42 becomes "42", together with the
                // position captured when this row was bound.
                fragment.postCollectDeleB(item.getBaike_Id() + "", position);
            }
        });
        helper.getView(R.id.root_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick");
                Intent intent = new Intent(mContext, BaikeDetailsActivity.class);
                // The detail screen gets the int id under the key "id".
                intent.putExtra("id",item.getBaike_Id());
                mContext.startActivity(intent);
            }
        });
    }
}
