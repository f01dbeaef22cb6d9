// A stand-in for GalleryFinal (cn.finalteam.galleryfinal), which is not served. It opens no screen:
// it hands back the newest images of the device's pictures folder
// (Environment.DIRECTORY_PICTURES) through the callback; the camera also gives the newest one.
package cn.finalteam.galleryfinal;

import android.os.Environment;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    /**
     * The config is ignored here and for single picks, and no camera is opened, unlike
     * GalleryFinal, which shows its own capture screen.
     */
    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        pick(requestCode, 1, callback);
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        pick(requestCode, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        pick(requestCode, config.mutiSelectMaxSize, callback);
    }

    /**
     * The callback runs before the open call returns, whereas GalleryFinal answers only after the
     * user has picked.
     */
    private static void pick(int requestCode, int max, OnHanlderResultCallback callback) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles(f -> f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)"));
        if (files == null || files.length == 0) {
            callback.onHanlderFailure(requestCode, "没有找到图片");
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<PhotoInfo> result = new ArrayList<>();
        for (int i = 0; i < files.length && i < max; i++) {
            result.add(new PhotoInfo(files[i].getAbsolutePath()));
        }
        callback.onHanlderSuccess(requestCode, result);
    }
}
