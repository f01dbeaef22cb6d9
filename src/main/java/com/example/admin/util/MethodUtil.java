/*
 * Static helpers with no shared state. They cover toasts, `BigDecimal` rounding and arithmetic,
 * month and day padding, pull-to-refresh labels, Glide image loading with an optional circular
 * crop, and lookups of the front task, the app's version code and the soft keyboard. Each method
 * works only on the context, view or values passed in. The nested `CircleTransform` is the Glide
 * transformation that `loadRoundImage` applies.
 */
package com.example.admin.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.example.admin.util.ui.pulltorefresh.ILoadingLayout;
import com.example.admin.util.ui.pulltorefresh.PullToRefreshBase;
import com.example.admin.util.ui.pulltorefresh.PullToRefreshListView;

import java.math.BigDecimal;
import java.util.List;

/**
 * Small helpers shared by the screens: toasts, number rounding, list pull texts, images.
 */
public class MethodUtil {

    /**
     * The toast is made on the calling thread, which must have a Looper.
     */
    public static void showToast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 保留一位小数
     */
    public static double changeDouble(double value) {
        // `valueOf` starts from the double's shortest decimal string, so 0.15 rounds half up to
        // 0.2. Rounding the double's exact binary value would give 0.1.
        return BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static int double2int(double value) {
        // Half up rounds ties away from zero, so 2.5 gives 3 and -2.5 gives -3.
        return BigDecimal.valueOf(value).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * 保留scale位小数, e.g. roundByScale(1.5, 2) is "1.50"
     */
    public static String roundByScale(double value, int scale) {
        // `toPlainString` keeps trailing zeros and never uses exponent notation. So 1234567.0 with
        // scale 2 is "1234567.00".
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * A value equal to its zero form ("0", "0.0", "0.00") shows as "-".
     */
    public static String equalStr(String value, String zeroForm) {
        // Exact text equality: "0.0" is only replaced when `zeroForm` is also "0.0".
        return value.equals(zeroForm) ? "-" : value;
    }

    public static double add(double v1, double v2) {
        // Adding through `BigDecimal` makes 0.1 + 0.2 come out as 0.3, while plain double addition
        // gives 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double rem(double v1, double v2) {
        // The remainder keeps the sign of v1, so rem(-7.5, 2) is -1.5.
        return BigDecimal.valueOf(v1).remainder(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 月、日补零: "3" becomes "03"
     */
    public static String polishingDate(String value) {
        // Only one-character values are padded; an empty string or "12" comes back unchanged.
        return value.length() == 1 ? "0" + value : value;
    }

    /**
     * 刷新时间
     */
    public static void setUpdateTime(PullToRefreshBase<?> refreshView, Context context) {
        String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // The label is the Chinese for "last updated", followed by the current abbreviated date
        // and time.
        refreshView.getLoadingLayoutProxy(true, true).setLastUpdatedLabel("最后更新：" + label);
    }

    /**
     * 下拉刷新、上拉加载显示不同的提示
     */
    public static void initListViewTipText(PullToRefreshListView listView) {
        ILoadingLayout start = listView.getLoadingLayoutProxy(true, false);
        start.setPullLabel("下拉刷新");
        start.setRefreshingLabel("正在刷新...");
        start.setReleaseLabel("松开刷新");
        ILoadingLayout end = listView.getLoadingLayoutProxy(false, true);
        end.setPullLabel("上拉加载更多");
        end.setRefreshingLabel("正在加载...");
        end.setReleaseLabel("松开加载更多");
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        // The same resource is shown both while loading and when loading fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 圆形图片
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new CircleTransform(context)).into(imageView);
    }

    /**
     * Package name of the task in front, or null when none is reported.
     */
    public static String getFirstTaskName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // At most the single most recent task is asked for. An empty list yields null.
        return tasks.isEmpty() ? null : tasks.get(0).topActivity.getPackageName();
    }

    /**
     * 当前应用的versionCode
     */
    public static int getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns 0 when the package manager does not find this app's own package.
            return 0;
        }
    }

    public static void hideSoftInputFromWindow(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token identifies the activity's window, so no focused view has
        // to be looked up.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Inflates the layout into root and returns root.
     */
    public static View getView(Context context, int layoutId, ViewGroup root) {
        // With a non-null root, the inflated layout is attached to root and root is returned. With
        // a null root, the inflated view itself comes back.
        return LayoutInflater.from(context).inflate(layoutId, root);
    }

    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Crops the centred square of the shorter side. A 300x200 bitmap gives x 50, y 0 and a
            // 200x200 square.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            // The shader paints the square's pixels only where the circle is drawn, so the corners
            // of the new ARGB bitmap stay transparent.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            new Canvas(result).drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id as part of the cache key for transformed images, so it must
            // differ from every other transformation's id.
            return "MethodUtil.CircleTransform";
        }
    }
}
