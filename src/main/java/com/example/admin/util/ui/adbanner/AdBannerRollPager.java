/*
 * ViewPager that shows images from an AdBannerAdapter and advances itself through a Handler:
 * startRollBanner posts mRollRunnable, which moves one page and reposts itself every mTimeInterval
 * ms until stopRollBanner removes it. A page change listener added in the constructor swaps the
 * dot drawables, and each page's click reaches the banner listener with that page's position.
 */
package com.example.admin.util.ui.adbanner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.admin.util.MethodUtil;

import java.util.List;

/**
 * Banner pager: one image per adapter entry, moves on to the next page every interval (back to
 * the first after the last) and marks the dot of the shown page with the focus drawable.
 */
public class AdBannerRollPager extends ViewPager {

    private List<CircularImageView> mDots;
    private Drawable mDotFocus;
    private Drawable mDotNormal;
    private int mTimeInterval = 4000;
    private BannerItemClickListener mBannerItemClickListener;
    /**
     * Bound to the looper of the thread that constructs the pager.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mRollRunnable = new Runnable() {
        @Override
        public void run() {
            // Wraps from the last page to the first: with 3 pages, page 2 moves to (2 + 1) % 3 =
            // 0. With 0 or 1 pages it only reschedules.
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            // The interval is read at each reschedule, so setTimeIntervalBetween takes effect from
            // the next step.
            mHandler.postDelayed(this, mTimeInterval);
        }
    };

    public AdBannerRollPager(Context context, List<CircularImageView> dots, Drawable dotFocus, Drawable dotNormal) {
        super(context);
        mDots = dots;
        mDotFocus = dotFocus;
        mDotNormal = dotNormal;
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mDots.size(); i++) {
                    // Dot i gets the focus drawable only when i is the selected page; dots past
                    // the page count keep the normal drawable.
                    mDots.get(i).setImageDrawable(i == position ? mDotFocus : mDotNormal);
                }
            }
        });
    }

    public void setTimeIntervalBetween(int timeInterval) {
        this.mTimeInterval = timeInterval;
    }

    public void setOnBannerItemClickListener(BannerItemClickListener listener) {
        this.mBannerItemClickListener = listener;
    }

    public void startRollBanner() {
        // Removing first keeps repeated starts from stacking several loops.
        mHandler.removeCallbacks(mRollRunnable);
        mHandler.postDelayed(mRollRunnable, mTimeInterval);
    }

    public void stopRollBanner() {
        mHandler.removeCallbacks(mRollRunnable);
    }

    public void setAdapter(final AdBannerAdapter adapter) {
        // The argument is a PagerAdapter, so this call goes to ViewPager.setAdapter rather than
        // back into this overload.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Each instantiation builds a new ImageView; the view itself is the page object,
                // which isViewFromObject and destroyItem rely on.
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                MethodUtil.loadImage(getContext(), adapter.getImageUrl(position), imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBannerItemClickListener != null) {
                            mBannerItemClickListener.clickItem(position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public interface BannerItemClickListener {
        void clickItem(int position);
    }
}
