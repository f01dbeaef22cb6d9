/*
 * Connects the fragment's annotated fields and its onClick method to views in the inflated layout,
 * and later undoes that. The constructor looks up each id in source, casts the view to the field's
 * type and stores it on the target. The time, image and confirm views also get a debouncing click
 * listener that forwards the clicked view to target.onClick, where the switch on getId picks the
 * action. unbind nulls every field, detaches the three listeners, and throws if it is called a
 * second time.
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

public class WeiShenShuFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value afterwards marks the bindings as cleared.
     */
    private WeiShenShuFragment target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * target's fields have already been nulled.
     */
    private View ganTimeView;
    private View ganAddimgView;
    private View ganSureView;

    @UiThread
    public WeiShenShuFragment_ViewBinding(final WeiShenShuFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is missing. A layout without
        // one of these ids therefore fails at bind time, not later on a null field.
        view = Utils.findRequiredView(source, R.id.gan_time, "field 'ganTime' and method 'onClick'");
        target.ganTime = Utils.castView(view, R.id.gan_time, "field 'ganTime'", TextView.class);
        ganTimeView = view;
        // The debouncing listener ignores a repeated click that arrives right after one it has
        // just passed on. This keeps a quick double tap on confirm from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that need no click handling use findRequiredViewAsType, which finds and casts in
        // one call.
        target.ganZongdanbai = Utils.findRequiredViewAsType(source, R.id.gan_zongdanbai, "field 'ganZongdanbai'", EditText.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.ganBaidanbai = Utils.findRequiredViewAsType(source, R.id.gan_baidanbai, "field 'ganBaidanbai'", EditText.class);
        target.ganQiudanbai = Utils.findRequiredViewAsType(source, R.id.gan_qiudanbai, "field 'ganQiudanbai'", EditText.class);
        target.ganBaibiqiu = Utils.findRequiredViewAsType(source, R.id.gan_baibiqiu, "field 'ganBaibiqiu'", EditText.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.ganQiandanbai = Utils.findRequiredViewAsType(source, R.id.gan_qiandanbai, "field 'ganQiandanbai'", EditText.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target.ganDanzhisuan = Utils.findRequiredViewAsType(source, R.id.gan_danzhisuan, "field 'ganDanzhisuan'", EditText.class);
        target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
        target.ganZongdanhong = Utils.findRequiredViewAsType(source, R.id.gan_zongdanhong, "field 'ganZongdanhong'", EditText.class);
        target.ganZhidanhong = Utils.findRequiredViewAsType(source, R.id.gan_zhidanhong, "field 'ganZhidanhong'", EditText.class);
        target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
        target.ganJiandanhong = Utils.findRequiredViewAsType(source, R.id.gan_jiandanhong, "field 'ganJiandanhong'", EditText.class);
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

    @Override
    @CallSuper
    public void unbind() {
        WeiShenShuFragment target = this.target;
        // Reading and clearing target first makes a second unbind fail right away instead of
        // touching fields that were already nulled.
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
        target.textView12 = null;
        target.ganZongdanhong = null;
        target.ganZhidanhong = null;
        target.textView10 = null;
        target.ganJiandanhong = null;
        target.ganAddimg = null;
        target.ganSure = null;

        // Listeners are removed through the kept view references, because the target's own fields
        // were nulled just above.
        ganTimeView.setOnClickListener(null);
        ganTimeView = null;
        ganAddimgView.setOnClickListener(null);
        ganAddimgView = null;
        ganSureView.setOnClickListener(null);
        ganSureView = null;
    }
}
