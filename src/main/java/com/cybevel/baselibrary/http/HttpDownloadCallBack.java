/*
 * Writes a download response into the file given at construction, reporting the cumulative byte
 * count after each chunk, then hands the file to downloadComplete. Any exception during the copy
 * goes to onError, including one thrown by progress or downloadComplete. Both streams are closed
 * in the finally block whether or not the copy succeeded.
 */
package com.cybevel.baselibrary.http;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * 文件下载回调类
 *
 */

public abstract class HttpDownloadCallBack implements EngineDownLoadCallBack {

    private final String TAG = "HttpDownloadCallBack";
    private File mSaveFile;

    public HttpDownloadCallBack(File file) {
        mSaveFile = file;
    }

    @Override
    public void onPreExecute(Context context, Map<String, Object> params) {
        onPreExecute();
    }

    public void onPreExecute() {
    }

    @Override
    public void onResponse(InputStream is, long total) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mSaveFile);
            byte[] buf = new byte[2048];
            int len;
            long sum = 0;
            // Copies in 2048-byte chunks, and sum is the running total. For example, a 5000-byte
            // body reports 2048, 4096 and then 5000 against total.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                progress(sum, total);
            }
            // Flushing first means the file holds every byte when downloadComplete receives it,
            // though the output stream itself is closed only in finally.
            fos.flush();
            downloadComplete(mSaveFile);
        } catch (Exception e) {
            onError(e);
        } finally {
            // Close failures are ignored so that the second close still runs.
            try {
                if (is != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * 下载进度
     */
    public abstract void progress(long bytesRead, long contentLength);

    /**
     * 下载完成
     *
     * @param configFile 下载的文件
     */
    public abstract void downloadComplete(File configFile);

}
