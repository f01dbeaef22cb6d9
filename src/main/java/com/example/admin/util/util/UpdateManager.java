/*
 * Shows a confirm dialog with the download address. If the user accepts, it downloads that address
 * to update.apk in the app's private files folder on a background thread. A non-cancelable
 * progress dialog tracks the bytes read, and every change to it is posted to a Handler on the main
 * looper because views may only be touched there. At the end the dialog is closed and a toast
 * reports either success with the file path or failure.
 */
package com.example.admin.util.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.example.admin.util.MethodUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 软件更新: asks the user, then downloads the new apk into the app's files folder.
 */
public class UpdateManager {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in download and used by the runnables it posts to the main looper.
     */
    private ProgressDialog mProgressDialog;

    public UpdateManager(Context context) {
        mContext = context;
    }

    /**
     * @param flag the kind of prompt; 0, the only value used, is the ordinary one the user may skip
     */
    public void checkUpdateInfo(final String apkUrl, int flag) {
        // The negative button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle("软件版本更新")
                .setMessage("发现新版本，是否下载更新？\n" + apkUrl)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(apkUrl);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void download(final String apkUrl) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMessage("正在下载...");
        // Not cancelable, so the dialog stays until the final posted runnable dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // The file name is fixed, so each download replaces the previous file.
        final File apkFile = new File(mContext.getFilesDir(), "update.apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                    // The content length is -1 when the server does not send it, which keeps the
                    // progress at 0.
                    final int total = conn.getContentLength();
                    is = conn.getInputStream();
                    fos = new FileOutputStream(apkFile);
                    byte[] buf = new byte[4096];
                    int len;
                    int sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent done using long arithmetic: 2048 of 8192 bytes gives 25. The
                        // value is held in a final local so the posted runnable can use it.
                        final int progress = total > 0 ? (int) (sum * 100L / total) : 0;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mProgressDialog.setProgress(progress);
                            }
                        });
                    }
                    fos.close();
                    is.close();
                    conn.disconnect();
                    result = "下载完成：" + apkFile.getPath();
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "下载失败";
                } finally {
                    try {
                        if (fos != null) fos.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        if (is != null) is.close();
                    } catch (Exception ignored) {
                    }
                    if (conn != null) conn.disconnect();
                }
                final String msg = result;
                // Posted after all progress updates from this thread to the same Handler, so it
                // runs after them.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.dismiss();
                        MethodUtil.showToast(msg, mContext);
                    }
                });
            }
        }).start();
    }
}
