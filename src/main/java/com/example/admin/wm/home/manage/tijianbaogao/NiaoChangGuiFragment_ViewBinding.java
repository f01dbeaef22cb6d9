/*
 * Connects a NiaoChangGuiFragment to its layout. The constructor looks up each required view under
 * source, casts it to the declared type and stores it in the fragment's field. It also gives three
 * of those views a click listener that forwards to the fragment's onClick(View). unbind reverses
 * this by nulling every field it set and removing the three listeners. The two calls must come in
 * that order, and unbind may run only once per binding, because a second call finds target already
 * null and throws.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.util.ui.SquareImageView;
import com.example.admin.wm.R;

public class NiaoChangGuiFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. The constructor sets it and unbind clears it first, so null here means
     * the bindings were already released.
     */
    private NiaoChangGuiFragment target;

    /**
     * These three fields keep the views that received a click listener, so unbind can later detach
     * exactly those listeners; views bound without a listener need no such field.
     */
    private View view2131624573;
    private View view2131624585;
    private View view2131624586;

    /**
     * Must run on the UI thread. Each lookup uses ButterKnife's Utils, which throws an
     * IllegalStateException naming the field when an id is missing from source or the view is not
     * of the expected class. A layout lacking any of these ids therefore fails here rather than
     * later inside the fragment.
     */
    @UiThread
    public NiaoChangGuiFragment_ViewBinding(final NiaoChangGuiFragment target, View source) {
        this.target = target;

        View view;
        // Fetched and cast in two steps, unlike the plain fields below, because the uncast View is
        // also given a listener and kept for unbind.
        view = Utils.findRequiredView(source, R.id.gan_time, "field 'ganTime' and method 'onClick'");
        target.ganTime = Utils.castView(view, R.id.gan_time, "field 'ganTime'", TextView.class);
        view2131624573 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onClick once. The anonymous class captures
        // target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call; fields bound this way
        // only receive their view and get no listener.
        target.ganZongdanbai = Utils.findRequiredViewAsType(source, R.id.gan_zongdanbai, "field 'ganZongdanbai'", EditText.class);
        target.ganBaidanbai = Utils.findRequiredViewAsType(source, R.id.gan_baidanbai, "field 'ganBaidanbai'", EditText.class);
        target.ganQiudanbai = Utils.findRequiredViewAsType(source, R.id.gan_qiudanbai, "field 'ganQiudanbai'", EditText.class);
        target.ganBaibiqiu = Utils.findRequiredViewAsType(source, R.id.gan_baibiqiu, "field 'ganBaibiqiu'", EditText.class);
        target.ganQiandanbai = Utils.findRequiredViewAsType(source, R.id.gan_qiandanbai, "field 'ganQiandanbai'", EditText.class);
        target.ganDanzhisuan = Utils.findRequiredViewAsType(source, R.id.gan_danzhisuan, "field 'ganDanzhisuan'", EditText.class);
        target.ganZongdanhong = Utils.findRequiredViewAsType(source, R.id.gan_zongdanhong, "field 'ganZongdanhong'", EditText.class);
        target.ganZhidanhong = Utils.findRequiredViewAsType(source, R.id.gan_zhidanhong, "field 'ganZhidanhong'", EditText.class);
        target.ganJiandanhong = Utils.findRequiredViewAsType(source, R.id.gan_jiandanhong, "field 'ganJiandanhong'", EditText.class);
        target.ganTiandong = Utils.findRequiredViewAsType(source, R.id.gan_tiandong, "field 'ganTiandong'", EditText.class);
        target.ganBingan = Utils.findRequiredViewAsType(source, R.id.gan_bingan, "field 'ganBingan'", EditText.class);
        target.ganTianbibing = Utils.findRequiredViewAsType(source, R.id.gan_tianbibing, "field 'ganTianbibing'", EditText.class);
        target.ganGuan = Utils.findRequiredViewAsType(source, R.id.gan_guan, "field 'ganGuan'", EditText.class);
        target.ganXiangan = Utils.findRequiredViewAsType(source, R.id.gan_xiangan, "field 'ganXiangan'", EditText.class);
        target.ganYanzao = Utils.findRequiredViewAsType(source, R.id.gan_yanzao, "field 'ganYanzao'", EditText.class);
        target.ganLinsuanmei = Utils.findRequiredViewAsType(source, R.id.gan_linsuanmei, "field 'ganLinsuanmei'", EditText.class);
        target.ganDanjian = Utils.findRequiredViewAsType(source, R.id.gan_danjian, "field 'ganDanjian'", EditText.class);
        view = Utils.findRequiredView(source, R.id.gan_addimg, "field 'ganAddimg' and method 'onClick'");
        target.ganAddimg = Utils.castView(view, R.id.gan_addimg, "field 'ganAddimg'", SquareImageView.class);
        view2131624585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.ganNiaotongti = Utils.findRequiredViewAsType(source, R.id.gan_niaotongti, "field 'ganNiaotongti'", EditText.class);
        target.ganNiaodanyuan = Utils.findRequiredViewAsType(source, R.id.gan_niaodanyuan, "field 'ganNiaodanyuan'", EditText.class);
        target.ganDanhongshu = Utils.findRequiredViewAsType(source, R.id.gan_danhongshu, "field 'ganDanhongshu'", EditText.class);
        target.ganNiaobaixibao = Utils.findRequiredViewAsType(source, R.id.gan_niaobaixibao, "field 'ganNiaobaixibao'", EditText.class);
        // All three listeners call the same target.onClick(View), so that method must tell the
        // time field, the add-image view and this button apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.gan_sure, "field 'ganSure' and method 'onClick'");
        target.ganSure = Utils.castView(view, R.id.gan_sure, "field 'ganSure'", Button.class);
        view2131624586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.yaxiaoshuangyan = Utils.findRequiredViewAsType(source, R.id.yaxiaoshuangyan, "field 'yaxiaoshuangyan'", EditText.class);
    }

    /**
     * Copies target into a local and clears the field before anything else. A second call
     * therefore finds null and throws before touching any view.
     */
    @Override
    @CallSuper
    public void unbind() {
        NiaoChangGuiFragment t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field the constructor set is nulled here. A field added to the constructor needs a
        // matching line, or the fragment keeps that view after unbinding.
        t.ganTime = null;
        t.ganZongdanbai = null;
        t.ganBaidanbai = null;
        t.ganQiudanbai = null;
        t.ganBaibiqiu = null;
        t.ganQiandanbai = null;
        t.ganDanzhisuan = null;
        t.ganZongdanhong = null;
        t.ganZhidanhong = null;
        t.ganJiandanhong = null;
        t.ganTiandong = null;
        t.ganBingan = null;
        t.ganTianbibing = null;
        t.ganGuan = null;
        t.ganXiangan = null;
        t.ganYanzao = null;
        t.ganLinsuanmei = null;
        t.ganDanjian = null;
        t.ganAddimg = null;
        t.textView6 = null;
        t.textView3 = null;
        t.textView4 = null;
        t.textView5 = null;
        t.textView7 = null;
        t.ganNiaotongti = null;
        t.ganNiaodanyuan = null;
        t.ganDanhongshu = null;
        t.ganNiaobaixibao = null;
        t.ganSure = null;
        t.yaxiaoshuangyan = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // stop keeping it reachable. Each view field is read for this before it is set to null.
        view2131624573.setOnClickListener(null);
        view2131624573 = null;
        view2131624585.setOnClickListener(null);
        view2131624585 = null;
        view2131624586.setOnClickListener(null);
        view2131624586 = null;
    }
}
