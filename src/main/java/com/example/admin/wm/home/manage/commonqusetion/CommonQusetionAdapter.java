/*
 * Binds one question summary to a list row: a remote image, the topic, the source with a "来源："
 * prefix, and the view count.
 */
package com.example.admin.wm.home.manage.commonqusetion;

import android.content.Context;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.ui.SquareImageView;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

public class CommonQusetionAdapter extends CommonAdapter<QusetionListResult.UserListBean> {

    /**
     * Kept so that convert can pass a Context to the image loader.
     */
    private Context context;

    public CommonQusetionAdapter(Context context, List<QusetionListResult.UserListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context=context;
    }

    @Override
    public void convert(ViewHolder helper, QusetionListResult.UserListBean item, int position) {

        SquareImageView view = helper.getView(R.id.commonqusetion_img);
        // The item's image path is appended directly to the fixed host, so the path must be
        // relative to that host; a null path becomes the literal text "null".
        MethodUtil.loadImage(context, "http://app.example/" + item.getBase_Img(), view);
        helper.setText(R.id.commonqusetion_name,item.getBase_Topic());
        helper.setText(R.id.commonqusetion_source,"来源："+item.getBase_Source());
        // Prefixing "" turns the int view count into a String before it is passed to setText.
        helper.setText(R.id.commonqusetion_browse,""+item.getBase_Browser());
    }
}
