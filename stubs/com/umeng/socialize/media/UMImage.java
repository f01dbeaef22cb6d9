// A stand-in for the Umeng social SDK (com.umeng.socialize), which can't be had: an image given by
// its URL, such as a shared link's thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
