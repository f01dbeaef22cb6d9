// A stand-in for the Umeng social SDK (com.umeng.socialize), which can't be had: the share result callback.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);
}
