/*
 * Binds the fragment's form views to its fields and routes clicks on three of them to the
 * fragment. The constructor looks up each view by id under the given root, casts it to the field's
 * type and stores it on the target. The time view, the image view and the confirm view each get a
 * listener that passes the clicked view to the target's onClick(View), so that one method tells
 * the clicks apart by the view it receives. unbind undoes all of this once: it clears every field
 * and listener and drops the target, and a second call throws.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.util.ui.SquareImageView;
import com.example.admin.wm.R;

public class XueChangGuiFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private XueChangGuiFragment target;

    /**
     * Kept only so that unbind can detach the click listener from this view.
     */
    private View ganTimeView;
    private View ganAddimgView;
    /**
     * The confirm view has no field on the fragment, so this reference is the only handle unbind
     * has for removing its listener.
     */
    private View ganSureView;

    @UiThread
    public XueChangGuiFragment_ViewBinding(final XueChangGuiFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string is
        // used in that error. The plain View is kept in view so the listener can be set on it
        // after the typed cast.
        view = Utils.findRequiredView(source, R.id.gan_time, "field 'ganTime' and method 'onClick'");
        target.ganTime = Utils.castView(view, R.id.gan_time, "field 'ganTime'", TextView.class);
        ganTimeView = view;
        // DebouncingOnClickListener drops a click that follows another in quick succession, so
        // onClick does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded as it is, so the fragment can compare its id
                // against the time, image and confirm ids.
                target.onClick(p0);
            }
        });
        // The remaining form fields are bound by type in a single call each, because they take no
        // click handler.
        target.ganZongdanbai = Utils.findRequiredViewAsType(source, R.id.gan_zongdanbai, "field 'ganZongdanbai'", EditText.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.ganBaidanbai = Utils.findRequiredViewAsType(source, R.id.gan_baidanbai, "field 'ganBaidanbai'", EditText.class);
        target.ganQiudanbai = Utils.findRequiredViewAsType(source, R.id.gan_qiudanbai, "field 'ganQiudanbai'", EditText.class);
        target.ganBaibiqiu = Utils.findRequiredViewAsType(source, R.id.gan_baibiqiu, "field 'ganBaibiqiu'", EditText.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.ganQiandanbai = Utils.findRequiredViewAsType(source, R.id.gan_qiandanbai, "field 'ganQiandanbai'", EditText.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target.ganDanzhisuan = Utils.findRequiredViewAsType(source, R.id.gan_danzhisuan, "field 'ganDanzhisuan'", EditText.class);
        target.ganZongdanhong = Utils.findRequiredViewAsType(source, R.id.gan_zongdanhong, "field 'ganZongdanhong'", EditText.class);
        target.ganZhidanhong = Utils.findRequiredViewAsType(source, R.id.gan_zhidanhong, "field 'ganZhidanhong'", EditText.class);
        target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
        target.ganJiandanhong = Utils.findRequiredViewAsType(source, R.id.gan_jiandanhong, "field 'ganJiandanhong'", EditText.class);
        target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
        target.ganTiandong = Utils.findRequiredViewAsType(source, R.id.gan_tiandong, "field 'ganTiandong'", EditText.class);
        target.ganBingan = Utils.findRequiredViewAsType(source, R.id.gan_bingan, "field 'ganBingan'", EditText.class);
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        target.ganTianbibing = Utils.findRequiredViewAsType(source, R.id.gan_tianbibing, "field 'ganTianbibing'", EditText.class);
        target.ganGuan = Utils.findRequiredViewAsType(source, R.id.gan_guan, "field 'ganGuan'", EditText.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.ganXiangan = Utils.findRequiredViewAsType(source, R.id.gan_xiangan, "field 'ganXiangan'", EditText.class);
        target.ganYanzao = Utils.findRequiredViewAsType(source, R.id.gan_yanzao, "field 'ganYanzao'", EditText.class);
        target.ganLinsuanmei = Utils.findRequiredViewAsType(source, R.id.gan_linsuanmei, "field 'ganLinsuanmei'", EditText.class);
        target.ganDanjian = Utils.findRequiredViewAsType(source, R.id.gan_danjian, "field 'ganDanjian'", EditText.class);
        target.yaxiaoshuangyan = Utils.findRequiredViewAsType(source, R.id.yaxiaoshuangyan, "field 'yaxiaoshuangyan'", EditText.class);
        target.ganNiaotongti = Utils.findRequiredViewAsType(source, R.id.gan_niaotongti, "field 'ganNiaotongti'", EditText.class);
        target.ganNiaodanyuan = Utils.findRequiredViewAsType(source, R.id.gan_niaodanyuan, "field 'ganNiaodanyuan'", EditText.class);
        target.ganDanhongshu = Utils.findRequiredViewAsType(source, R.id.gan_danhongshu, "field 'ganDanhongshu'", EditText.class);
        target.ganNiaobaixibao = Utils.findRequiredViewAsType(source, R.id.gan_niaobaixibao, "field 'ganNiaobaixibao'", EditText.class);
        target.xuexiaobanyaji = Utils.findRequiredViewAsType(source, R.id.xuexiaobanyaji, "field 'xuexiaobanyaji'", EditText.class);
        target.xuexiaobanfenbukuandu = Utils.findRequiredViewAsType(source, R.id.xuexiaobanfenbukuandu, "field 'xuexiaobanfenbukuandu'", EditText.class);
        // The image view is both a field and a click source, so it goes through the same find,
        // cast and listen steps as the time view.
        view = Utils.findRequiredView(source, R.id.gan_addimg, "field 'ganAddimg' and method 'onClick'");
        target.ganAddimg = Utils.castView(view, R.id.gan_addimg, "field 'ganAddimg'", SquareImageView.class);
        ganAddimgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the method is bound here and nothing is stored on the fragment, which is why the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.gan_sure, "method 'onClick'");
        ganSureView = view;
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
        // Copying the target first lets the method clear this.target before touching the fields.
        XueChangGuiFragment target = this.target;
        // A second unbind, or any unbind after one that has already run, fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops them from holding the old view tree after the
        // fragment's view is gone.
        target.ganTime = null;
        target.ganZongdanbai = null;
        target.textView6 = null;
        target.ganBaidanbai = null;
        target.ganQiudanbai = null;
        target.ganBaibiqiu = null;
        target.textView3 = null;
        target.ganQiandanbai = null;
        target.textView4 = null;
        target.ganDanzhisuan = null;
        target.ganZongdanhong = null;
        target.ganZhidanhong = null;
        target.textView10 = null;
        target.ganJiandanhong = null;
        target.textView11 = null;
        target.ganTiandong = null;
        target.ganBingan = null;
        target.textView5 = null;
        target.ganTianbibing = null;
        target.ganGuan = null;
        target.textView7 = null;
        target.ganXiangan = null;
        target.ganYanzao = null;
        target.ganLinsuanmei = null;
        target.ganDanjian = null;
        target.yaxiaoshuangyan = null;
        target.ganNiaotongti = null;
        target.ganNiaodanyuan = null;
        target.ganDanhongshu = null;
        target.ganNiaobaixibao = null;
        target.xuexiaobanyaji = null;
        target.xuexiaobanfenbukuandu = null;
        target.ganAddimg = null;

        // Detaching the listeners removes the anonymous classes that capture the fragment, so the
        // views no longer keep it reachable.
        ganTimeView.setOnClickListener(null);
        ganTimeView = null;
        ganAddimgView.setOnClickListener(null);
        ganAddimgView = null;
        ganSureView.setOnClickListener(null);
        ganSureView = null;
    }
}
