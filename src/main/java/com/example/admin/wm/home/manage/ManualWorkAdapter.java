/*
 * Fills each grid cell of the manual-service list from one UserListBean: the post and name text,
 * plus a picture loaded from a fixed base address joined to the bean's image path.
 */
package com.example.admin.wm.home.manage;

import android.content.Context;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.ui.SquareImageView;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

/***
 *
 *人工服务列表适配器
 */


public class ManualWorkAdapter extends CommonAdapter<ManualWorkResult.UserListBean> {
    /**
     * Kept for the image loader, which needs a Context.
     */
    private Context context;

    public ManualWorkAdapter(Context context, List<ManualWorkResult.UserListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, ManualWorkResult.UserListBean item, int position) {
        SquareImageView squareImageView = (SquareImageView) helper.getView(R.id.manualwork_gv_img);
        helper.setText(R.id.manualwork_gv_type, item.getService_Post());
        helper.setText(R.id.manualwork_gv_name, item.getService_Name());
        // The image path is appended to a fixed base address, and the detail screen builds the
        // same address, so both screens load the same picture.
        MethodUtil.loadImage(context, "http://app.wellness.example/"+item.getService_Img(), squareImageView);
    }
}
