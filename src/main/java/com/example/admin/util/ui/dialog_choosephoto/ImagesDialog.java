/*
 * Keeps a grid of chosen photos that ends in an add tile, and lets the user fill it with up to num
 * photos from the camera or the gallery. mResultList backs the adapter, and an empty string marks
 * the add tile, which starts as the only entry. Tapping that tile opens the bottom sheet with the
 * remaining quota. GalleryFinal reports picks through the shared callback, which inserts new paths
 * in front so the add tile stays last. Tapping an item's delete icon removes that path and
 * refreshes the grid.
 */
package com.example.admin.util.ui.dialog_choosephoto;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.R;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.util.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class ImagesDialog {
    private Context mContext;
    private int num;//能选择的图片个数
    private int mReqeustCode;//请求码
    private GridView mGridView;
    /**
     * Chosen paths followed by one empty string for the add tile, so its size minus one is the
     * number of photos picked.
     */
    private List<String> mResultList;
    private CommonAdapter<String> mAdapter;
    public ImagesDialog(Context mContext, int num, int reqeustCode, GridView gridView) {
        this.mContext = mContext;
        this.num = num;
        mReqeustCode = reqeustCode;
        mGridView=gridView;
        initShow();
    }

    private void initShow() {
        mResultList=new ArrayList<>();
        mResultList.add("");
        mAdapter = new CommonAdapter<String>(mContext,mResultList,R.layout.item_addphoto) {
            @Override
            public void convert(ViewHolder holder, final String item,int position) {
                ImageView imageView= (ImageView) holder.getView(R.id.image_iv);
                // An empty entry is the add tile: its delete icon is gone, the photo slot is
                // hidden and the background image is shown.
                if(TextUtils.isEmpty(item)){
                    holder.setViewGone(R.id.delete_item_iv);
                    holder.setViewInVisible(R.id.image_iv);
                    holder.setViewVisible(R.id.backimage_iv);
                }else{
                    holder.setViewVisible(R.id.delete_item_iv);
                    holder.setViewVisible(R.id.image_iv);
                    holder.setViewGone(R.id.backimage_iv);
                    if(item.equals("")){
                        imageView.setBackgroundResource(R.mipmap.icon);
                    }else{
                        MethodUtil.loadImage(mContext,item,imageView);
                    }
                }
                // remove(Object) drops the first entry equal to item, so if two identical paths
                // are listed the earlier one goes. The listener is attached again every time a
                // cell is bound.
                holder.getView(R.id.delete_item_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mResultList.remove(item);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Only the add tile reacts to taps. Because it sits after the chosen photos, its
                // position equals the photo count. With num 9 and 3 photos it is at position 3, so
                // initDialog(6) allows six more. At position 9 a toast reports the limit instead.
                if(TextUtils.isEmpty(mResultList.get(position))){
                    if(position<num){
                        initDialog(num-position);
                    }else{
                        MethodUtil.showToast("最多只能选择"+num+"张照片",mContext);
                    }
                }
            }
        });
    }

    /**
     * nums becomes the gallery's multi-select limit, so one pick cannot exceed the remaining
     * quota.
     */
    public void initDialog(int nums){
        final FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableRotate(true)
                .setEnablePreview(true)
                .setMutiSelectMaxSize(nums)
                .build();

        final CommonDialog.Builder builder = new CommonDialog.Builder(mContext);
        CommonDialog mUploadNoteImageDialog = builder.setView(R.layout.dialog_upload_image).setOnClickListener(R.id.camera_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GalleryFinal.openCamera(mReqeustCode, functionConfig, mOnHanlderResultCallback);
                builder.dismiss();
            }
        }).setOnClickListener(R.id.photo_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GalleryFinal.openGalleryMuti(mReqeustCode, functionConfig, mOnHanlderResultCallback);
                builder.dismiss();
            }
        }).setOnClickListener(R.id.cancel_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        }).fullWidth().fromBottom().create();
        mUploadNoteImageDialog.show();
    }
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Each path is put at index 0, so a result of [a, b] ends as [b, a, ..., ""] and the
            // add tile keeps its last place. The adapter is refreshed after every insert.
            if(mReqeustCode == reqeustCode){
                for(int i=0;i<resultList.size();i++){
                    mResultList.add(0,resultList.get(i).getPhotoPath());
                    mAdapter.notifyDataSetChanged();
                }

            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Any failure is shown as a toast, whatever its request code.
            MethodUtil.showToast(errorMsg,mContext);
        }
    };
}
