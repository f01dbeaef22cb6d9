/*
 * Hosts a bouncing shape above an indicator image, both inflated from load_view, and drives them
 * with two animator sets that the constructor builds once. The fall moves the shape down by
 * mTranslationYDistance with acceleration while the indicator shrinks to 0.2 of its width. The
 * throw reverses both with deceleration and starts a rotation that the shape supplies. After each
 * fall the shape switches to its next form, and setVisibility stops or restarts the cycle.
 */
package com.example.admin.util.ui.loadingview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.admin.util.R;

/**
 * Bounces a ShapeLoadingView. The fall and the up throw each start the other when they end, so one
 * freeFall call keeps the loop running while the view is attached and visible.
 */
@SuppressLint("NewApi")
public class
LoadingView extends LinearLayout {
    private Context mContext;
    private ShapeLoadingView mShapeLodingView;
    private ImageView mIndicationView;
    private AnimatorSet mUpThrowAnimatiorSet; //上抛动画集合
    private AnimatorSet mFreeFallAnimatiorSet; //下落动画集合
    /**
     * Fall height in pixels, set in initLayout. The animators copy this value when they are built,
     * so changing it later does not move them.
     */
    private float mTranslationYDistance; //位移距离
    private static final int ANIMATION_DURATION = 500;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // initLayout must run first, because the animators target the two inflated views and copy
        // mTranslationYDistance when they are created.
        initLayout();
        initAnimation();
    }

    private void initAnimation() {
        initUpThrowAnimation();
        initFreeFallAnimation();
    }

    /**
     * Already 1.2 when the constructor builds both sets, so a later assignment only affects the
     * rotation interpolator created on each throw start.
     */
    public float factor=1.2f;
    /**
     * 初始下落动画
     */
    private void initFreeFallAnimation() {
        mFreeFallAnimatiorSet = new AnimatorSet();
        ObjectAnimator freeFallTranslationAnimator = ObjectAnimator.
                ofFloat(mShapeLodingView, "translationY", 0, mTranslationYDistance);
        freeFallTranslationAnimator.setInterpolator(new AccelerateInterpolator(factor)); //先慢后快
        ObjectAnimator scaleIndication = ObjectAnimator.ofFloat(mIndicationView, "scaleX", 1, 0.2f);
        mFreeFallAnimatiorSet.setDuration(ANIMATION_DURATION);
        mFreeFallAnimatiorSet.playTogether(freeFallTranslationAnimator, scaleIndication);
        mFreeFallAnimatiorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // cancel() on a set also ends it. Because setVisibility calls super first, this
                // check sees the new visibility and keeps a cancel from starting the other set.
                if (getVisibility() != View.VISIBLE)
                    return;
                upThrow();
                mShapeLodingView.changeShape();
            }
        });
    }

    /**
     * 初始话上抛动画
     */
    private void initUpThrowAnimation() {
        mUpThrowAnimatiorSet = new AnimatorSet();
        ObjectAnimator upThrowTranslationAnimator = ObjectAnimator.
                ofFloat(mShapeLodingView, "translationY", mTranslationYDistance, 0);
        upThrowTranslationAnimator.setInterpolator(new DecelerateInterpolator(factor)); //先快后慢
        ObjectAnimator scaleIndication = ObjectAnimator.ofFloat(mIndicationView, "scaleX", 0.2f, 1);
        mUpThrowAnimatiorSet.setDuration(ANIMATION_DURATION);
        mUpThrowAnimatiorSet.playTogether(upThrowTranslationAnimator, scaleIndication);
        mUpThrowAnimatiorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (getVisibility() != View.VISIBLE)
                    return;
                freeFall();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                startShapeRoteAnimator();
            }

            /**
             * 开启旋转动画
             */
            private void startShapeRoteAnimator() {
                ObjectAnimator roteAnimation = mShapeLodingView.getUpThrowRoteAnimation();
                // Matches ANIMATION_DURATION, so the spin ends as the shape reaches the top. The
                // animator is shared by the shape, so its duration and interpolator are set again
                // on every start.
                roteAnimation.setDuration(500);
                roteAnimation.setInterpolator(new DecelerateInterpolator(factor));
                roteAnimation.start();
            }
        });
    }

    private void initLayout() {
        inflate(mContext, R.layout.load_view, this);
        mShapeLodingView = (ShapeLoadingView) findViewById(R.id.shapeLoadingView);
        mIndicationView = (ImageView) findViewById(R.id.indication);
        // px2dip scales by display density, so at density 3.0 the 82 becomes 246 pixels of fall.
        mTranslationYDistance = px2dip(82);
        // The first fall comes one second later. If the view is not attached by then, freeFall
        // does nothing and the loop waits for another freeFall or setVisibility(VISIBLE).
        postDelayed(new Runnable() {
            @Override
            public void run() {
                freeFall();
            }
        }, 1000); //初始化的时候延时1000ms下落
    }

    private int px2dip(int dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 82 at density 2.625 is 215.25, plus
        // 0.5 gives 215.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 上抛动画
     */
    public void upThrow() {
        mUpThrowAnimatiorSet.start();
    }

    /**
     * 下落动画
     */
    public void freeFall() {
        if (isAttachedToWindow())
            mFreeFallAnimatiorSet.start();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            mShapeLodingView.clearAnimation();
            mFreeFallAnimatiorSet.cancel();
            mUpThrowAnimatiorSet.cancel();
        }
        // Showing the view again restarts the cycle from the top with a fall.
        if (visibility == View.VISIBLE)
            freeFall();
    }
}
