/*
 * Connects BaoBiaoFragment's 32 view fields and four click handlers to views inside a given root
 * view, and undoes that in unbind. The constructor assigns each field by id with a type check. It
 * then attaches one listener each to zhoubaobiao_last, zhoubaobiao_next, yuebaobiao_last and
 * yuebaobiao_next, and all four call target.onClick with the clicked view. Each of those four
 * views is kept in its own field so unbind can detach its listener. unbind nulls every field it
 * set and can run only once.
 */
package com.example.admin.wm.home.my.baobiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.wm.R;

public class BaoBiaoFragment_ViewBinding implements Unbinder {
    private BaoBiaoFragment target;

    /**
     * Each holds one of the four clickable views found in the constructor, so that unbind can
     * remove its listener. All four are null after unbind.
     */
    private View view2131624536;
    private View view2131624538;
    private View view2131624540;
    private View view2131624542;

    /**
     * Lookups are made only under source, the root view passed in by the caller, so it must
     * already contain every id below.
     */
    @UiThread
    public BaoBiaoFragment_ViewBinding(final BaoBiaoFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent under source or the view is not of the given
        // class. The quoted string names the field in that error message.
        target.zhoubaobiaoLayout = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_layout, "field 'zhoubaobiaoLayout'", LinearLayout.class);
        target.zhoubaobiaoTime = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_time, "field 'zhoubaobiaoTime'", TextView.class);
        target.yuebaobiaoLayout = Utils.findRequiredViewAsType(source, R.id.yuebaobiao_layout, "field 'yuebaobiaoLayout'", LinearLayout.class);
        target.yuebaobiaoTime = Utils.findRequiredViewAsType(source, R.id.yuebaobiao_time, "field 'yuebaobiaoTime'", TextView.class);
        target.zhoubaobiaoNodata = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_nodata, "field 'zhoubaobiaoNodata'", LinearLayout.class);
        // The next 24 fields are TextViews in four groups of six, with suffixes a, b, c and
        // shuoming.
        target.zhoubaobiaoKongfua = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_kongfua, "field 'zhoubaobiaoKongfua'", TextView.class);
        target.zhoubaobiao2xiaoshia = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_2xiaoshia, "field 'zhoubaobiao2xiaoshia'", TextView.class);
        target.zhoubaobiaoWeigtha = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_weigtha, "field 'zhoubaobiaoWeigtha'", TextView.class);
        target.zhoubaobiaoShousuoa = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_shousuoa, "field 'zhoubaobiaoShousuoa'", TextView.class);
        target.zhoubaobiaoShuzhanga = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_shuzhanga, "field 'zhoubaobiaoShuzhanga'", TextView.class);
        target.zhoubaobiaoNiaosuana = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_niaosuana, "field 'zhoubaobiaoNiaosuana'", TextView.class);
        target.zhoubaobiaoKongfub = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_kongfub, "field 'zhoubaobiaoKongfub'", TextView.class);
        target.zhoubaobiao2xiaoshib = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_2xiaoshib, "field 'zhoubaobiao2xiaoshib'", TextView.class);
        target.zhoubaobiaoWeigthb = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_weigthb, "field 'zhoubaobiaoWeigthb'", TextView.class);
        target.zhoubaobiaoShousuob = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_shousuob, "field 'zhoubaobiaoShousuob'", TextView.class);
        target.zhoubaobiaoShuzhangb = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_shuzhangb, "field 'zhoubaobiaoShuzhangb'", TextView.class);
        target.zhoubaobiaoNiaosuanb = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_niaosuanb, "field 'zhoubaobiaoNiaosuanb'", TextView.class);
        target.zhoubaobiaoKongfuc = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_kongfuc, "field 'zhoubaobiaoKongfuc'", TextView.class);
        target.zhoubaobiao2xiaoshic = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_2xiaoshic, "field 'zhoubaobiao2xiaoshic'", TextView.class);
        target.zhoubaobiaoWeigthc = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_weigthc, "field 'zhoubaobiaoWeigthc'", TextView.class);
        target.zhoubaobiaoShousuoc = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_shousuoc, "field 'zhoubaobiaoShousuoc'", TextView.class);
        target.zhoubaobiaoShuzhangc = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_shuzhangc, "field 'zhoubaobiaoShuzhangc'", TextView.class);
        target.zhoubaobiaoNiaosuanc = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_niaosuanc, "field 'zhoubaobiaoNiaosuanc'", TextView.class);
        target.zhoubaobiaoKongfushuoming = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_kongfushuoming, "field 'zhoubaobiaoKongfushuoming'", TextView.class);
        target.zhoubaobiao2xiaoshishuoming = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_2xiaoshishuoming, "field 'zhoubaobiao2xiaoshishuoming'", TextView.class);
        target.zhoubaobiaoWeightshuoming = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_weightshuoming, "field 'zhoubaobiaoWeightshuoming'", TextView.class);
        target.zhoubaobiaoShousuoshuoming = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_shousuoshuoming, "field 'zhoubaobiaoShousuoshuoming'", TextView.class);
        target.zhoubaobiaoShuzhangshuoming = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_shuzhangshuoming, "field 'zhoubaobiaoShuzhangshuoming'", TextView.class);
        target.zhoubaobiaoNiaosuanshuoming = Utils.findRequiredViewAsType(source, R.id.zhoubaobiao_niaosuanshuoming, "field 'zhoubaobiaoNiaosuanshuoming'", TextView.class);
        // tv_1, tv_2 and weight_tip_tv are the last three fields bound, and all are TextViews.
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.weight_tip_tv = Utils.findRequiredViewAsType(source, R.id.weight_tip_tv, "field 'weight_tip_tv'", TextView.class);
        // All four click views share target.onClick. Passing p0 hands over the clicked view, which
        // is the only thing that distinguishes the four calls.
        view = Utils.findRequiredView(source, R.id.zhoubaobiao_last, "method 'onClick'");
        view2131624536 = view;
        // The debouncing listener drops repeat taps that arrive before the previous click has been
        // handled, so a quick double tap yields one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local view is reused for each lookup; only the field assigned next keeps a lasting
        // reference.
        view = Utils.findRequiredView(source, R.id.zhoubaobiao_next, "method 'onClick'");
        view2131624538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern for the yuebaobiao pair; yuebaobiao_last goes into view2131624540.
        view = Utils.findRequiredView(source, R.id.yuebaobiao_last, "method 'onClick'");
        view2131624540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last of the four; view2131624542 keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.yuebaobiao_next, "method 'onClick'");
        view2131624542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaoBiaoFragment target = this.target;
        // Reading target into a local and then clearing the field means a second unbind finds null
        // and throws here instead of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field bound above releases the fragment's references to these views, and
        // any use of them after unbind sees null.
        target.zhoubaobiaoLayout = null;
        target.zhoubaobiaoTime = null;
        target.yuebaobiaoLayout = null;
        target.yuebaobiaoTime = null;
        target.zhoubaobiaoNodata = null;
        target.zhoubaobiaoKongfua = null;
        target.zhoubaobiao2xiaoshia = null;
        target.zhoubaobiaoWeigtha = null;
        target.zhoubaobiaoShousuoa = null;
        target.zhoubaobiaoShuzhanga = null;
        target.zhoubaobiaoNiaosuana = null;
        target.zhoubaobiaoKongfub = null;
        target.zhoubaobiao2xiaoshib = null;
        target.zhoubaobiaoWeigthb = null;
        target.zhoubaobiaoShousuob = null;
        target.zhoubaobiaoShuzhangb = null;
        target.zhoubaobiaoNiaosuanb = null;
        target.zhoubaobiaoKongfuc = null;
        target.zhoubaobiao2xiaoshic = null;
        target.zhoubaobiaoWeigthc = null;
        target.zhoubaobiaoShousuoc = null;
        target.zhoubaobiaoShuzhangc = null;
        target.zhoubaobiaoNiaosuanc = null;
        target.zhoubaobiaoKongfushuoming = null;
        target.zhoubaobiao2xiaoshishuoming = null;
        target.zhoubaobiaoWeightshuoming = null;
        target.zhoubaobiaoShousuoshuoming = null;
        target.zhoubaobiaoShuzhangshuoming = null;
        target.zhoubaobiaoNiaosuanshuoming = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.weight_tip_tv = null;

        // Each click view's listener is detached before its field is cleared, since the listener
        // holds a reference to the fragment.
        view2131624536.setOnClickListener(null);
        view2131624536 = null;
        view2131624538.setOnClickListener(null);
        view2131624538 = null;
        view2131624540.setOnClickListener(null);
        view2131624540 = null;
        view2131624542.setOnClickListener(null);
        view2131624542 = null;
    }
}
