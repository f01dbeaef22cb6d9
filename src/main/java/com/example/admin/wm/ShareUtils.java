package com.example.admin.wm;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 描述：分享操作公具类.
 */
public class ShareUtils {

    /**
     * Only static helpers, so no instances.
     */
    private ShareUtils() {
    }

    /**
     * 分享到微信好友.
     *
     * @param activity       activity
     * @param link           分享链接
     * @param title          分享标题
     * @param content        分享内容
     * @param shareLogoUrl   分享LOGO Url
     * @param umShareListener shareListen
     */
    public static void shareWX(Activity activity, String link, String title, String content, String shareLogoUrl,
                               UMShareListener umShareListener) {
        // The three share methods differ only in the target platform. The content always comes
        // from configShareContent, and the listener receives the share result.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(configShareContent(activity, link, title, content, shareLogoUrl))
                .setCallback(umShareListener).share();
    }

    /**
     * QQ.
     *
     * @param activity       activity
     * @param link           分享链接
     * @param title          分享标题
     * @param content        分享内容
     * @param shareLogoUrl   分享LOGO Url
     * @param umShareListener shareListen
     */
    public static void shareQQ(Activity activity, String link, String title, String content, String shareLogoUrl,
                               UMShareListener umShareListener) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(configShareContent(activity, link, title, content, shareLogoUrl))
                .setCallback(umShareListener).share();
    }



    /**
     * 分享到微信朋友圈.
     *
     * @param activity       activity
     * @param link           分享链接
     * @param title          分享标题
     * @param content        分享内容
     * @param shareLogoUrl   分享LOGO Url
     * @param umShareListener shareListener
     */
    public static void shareWXCircle(Activity activity, String link, String title, String content, String shareLogoUrl,
                                     UMShareListener umShareListener) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(configShareContent(activity, link, title, content, shareLogoUrl))
                .setCallback(umShareListener).share();
    }

    /**
     * 分享内容定制.
     *
     * @param activity    activity
     * @param link        分享链接
     * @param title       分享标题
     * @param content     分享内容
     * @param shareLogoUrl 分享LOGO Url
     * @return 返回UMWeb
     */
    private static UMWeb configShareContent(Activity activity,
                                            String link, String title,
                                            String content, String shareLogoUrl) {
        // The link is passed through unchanged. The title and description fall back to fixed texts
        // when missing.
        UMWeb web = new UMWeb(link);
        String shareTitle = title;
        // TextUtils.isEmpty treats null and "" alike, so either one gets the default.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "分享自@示例应用";
        }
        String shareContent = content;
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = "真的很不错，Perfect！";
        }
        web.setTitle(shareTitle);
        web.setDescription(shareContent);
        if (!TextUtils.isEmpty(shareLogoUrl)) {
            web.setThumb(new UMImage(activity, shareLogoUrl));
        }
        return web;
    }

    /**
     * 复制内容到剪贴板.
     *
     * @param content 文本内容
     */
    public static void clipData2Board(Activity activity, String content) {
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label. setPrimaryClip replaces whatever the clipboard held
        // before.
        ClipData cData = ClipData.newPlainText("text", content);
        cmb.setPrimaryClip(cData);
    }
}
