/*
 * Fills each question-library row with its topic, source, browse count and image. It wires the
 * row's delete button to the fragment's question-library delete and shows a progress dialog, which
 * the fragment dismisses when the request ends.
 */
package com.example.admin.wm.home.my.collect;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.ui.SquareImageView;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.R;

import java.util.List;

public class CollectWAdapter extends CommonAdapter<CollectQusetionResult.ListBean> {
  private Context context;
  private CollectFragment fragment;

  public CollectWAdapter(Context context, final List<CollectQusetionResult.ListBean> mDatas, int itemLayoutId,
                         CollectFragment fragment) {
    super(context, mDatas, itemLayoutId);
    this.context = context;
    this.fragment = fragment;
  }

  @Override
  public void convert(ViewHolder helper, final CollectQusetionResult.ListBean item, final int position) {
    RelativeLayout rLLayout = helper.getView(R.id.collect_layout);
    // Width is the full screen width and height is -1, the MATCH_PARENT value, so each row spans
    // the screen.
    rLLayout.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context), -1));
    helper.setText(R.id.collect_name, item.getBase_Topic());
    helper.setText(R.id.collect_source, "来源：" + item.getBase_Source());
    // The browse count is concatenated with an empty string to turn it into text.
    helper.setText(R.id.collect_browse, item.getBase_Browser() + "");
    // The item's image path is appended to a fixed server prefix to form the image address.
    MethodUtil.loadImage(context, "http://app.example/" + item.getBase_Img(), (SquareImageView) helper.getView(R.id.collect_img));
    helper.getView(R.id.collect_delete).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Shown before the request; postCollectDeleW's success or error callback dismisses it.
        ProgressDialogUitl.showProgressDialog(context,"请稍等...");
        // Passes this row's position so the fragment removes the same index from its question
        // list.
        fragment.postCollectDeleW(item.getBase_Id() + "", position);
      }
    });
  }
}
