/*
 * Lets the user pick one photo, from the camera or the gallery, through a bottom sheet, then shows
 * it in the given ImageView and announces its path. initDialog builds and shows the sheet. Each of
 * its two source buttons starts GalleryFinal with the stored request code and the shared result
 * callback, then dismisses the sheet. On success the callback records the first path in pathimg,
 * loads it into the view and posts an UploadImage event on the default EventBus, so subscribers
 * learn of the new photo without holding a reference to this object.
 */
package com.example.admin.util.ui.dialog_choosephoto;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.R;
import com.example.admin.util.ui.dialog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageDialog {

    private Context mContext;
    private int mReqeustCode;
    private ImageView imageView;

    public ImageDialog(Context mContext, int reqeustCode, ImageView imageView) {
        this.mContext = mContext;
        mReqeustCode = reqeustCode;
        this.imageView = imageView;
    }

    /**
     * Camera, editing, rotation and preview are enabled, with no multi-select limit, since both
     * entry points below use single-photo picking.
     */
    public void initDialog(){
        final FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableRotate(true)
                .setEnablePreview(true)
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
                GalleryFinal.openGallerySingle(mReqeustCode, functionConfig, mOnHanlderResultCallback);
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
    /**
     * Field initializers run before the constructor body, so this callback already exists whenever
     * initDialog is called.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Results for other request codes are ignored, so several dialogs can share
            // GalleryFinal without taking each other's photos. Only index 0 is read, which matches
            // single selection.
            if(mReqeustCode == reqeustCode){
                pathimg = resultList.get(0).getPhotoPath();//大图路径
                MethodUtil.loadImage(mContext, resultList.get(0).getPhotoPath(),imageView);
                EventBus.getDefault().post(new UploadImage(resultList.get(0).getPhotoPath()));


            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Failures are shown for any request code, unlike success, which checks the code.
            MethodUtil.showToast(errorMsg,mContext);
        }
    };

    /**
     * Posted after each matching pick; subscribers read photoPath to get the chosen file.
     */
    public static class UploadImage{
        public String photoPath;
        public UploadImage(String photoPath){
            this.photoPath=photoPath;
        }
    }
    //选择的图片的路径
    public String pathimg;

    /**
     * Returns null until a matching success has arrived.
     */
    public String getPathimg() {
        return pathimg;
    }
}
