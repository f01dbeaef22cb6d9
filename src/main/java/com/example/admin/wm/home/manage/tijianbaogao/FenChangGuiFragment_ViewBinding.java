/*
 * Connects FenChangGuiFragment to its layout. The constructor looks up each required view in
 * source, stores it in the fragment's fields, and routes the time, picture and confirm views to
 * the fragment's onClick through debouncing listeners. unbind reverses this by clearing the fields
 * and listeners, and it works only once per binding. The three clickable views are also kept here
 * so their listeners can still be removed after the fragment's own references are cleared.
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

public class FenChangGuiFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null state to detect a second call.
     */
    private FenChangGuiFragment target;

    /**
     * These views are held only so unbind can detach their listeners.
     */
    private View ganTimeView;
    private View ganAddimgView;
    private View ganSureView;

    @UiThread
    public FenChangGuiFragment_ViewBinding(final FenChangGuiFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source, and the description string is
        // what its failure message reports.
        view = Utils.findRequiredView(source, R.id.gan_time, "field 'ganTime' and method 'onClick'");
        target.ganTime = Utils.castView(view, R.id.gan_time, "field 'ganTime'", TextView.class);
        ganTimeView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after one it accepted, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are looked up and cast in a single step.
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
        view = Utils.findRequiredView(source, R.id.gan_addimg, "field 'ganAddimg' and method 'onClick'");
        target.ganAddimg = Utils.castView(view, R.id.gan_addimg, "field 'ganAddimg'", SquareImageView.class);
        ganAddimgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gan_sure, "field 'ganSure' and method 'onClick'");
        target.ganSure = Utils.castView(view, R.id.gan_sure, "field 'ganSure'", Button.class);
        ganSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FenChangGuiFragment target = this.target;
        // A second unbind throws, so owners must drop their Unbinder after using it, as
        // FenChangGuiFragment does.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.ganAddimg = null;
        target.ganSure = null;

        // The fragment's fields are already null at this point, so the listeners are removed
        // through the views saved here.
        ganTimeView.setOnClickListener(null);
        ganTimeView = null;
        ganAddimgView.setOnClickListener(null);
        ganAddimgView = null;
        ganSureView.setOnClickListener(null);
        ganSureView = null;
    }
}
