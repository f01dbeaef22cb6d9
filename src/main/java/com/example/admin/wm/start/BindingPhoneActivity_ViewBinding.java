/*
 * Connects BindingPhoneActivity's annotated fields and click handlers to views found under a root
 * view, and undoes that on unbind. The constructor looks each view up by id, assigns it into the
 * activity's package-level fields, and attaches debouncing listeners that forward to onClick or
 * user_agreement_tvClick. The listened views are kept in fields so unbind can detach their
 * listeners. unbind works once; a second call throws.
 */
package com.example.admin.wm.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.wm.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
    private BindingPhoneActivity target;

    private View view2131624149;
    private View view2131624155;
    private View view2131624152;
    private View view2131624154;

    @UiThread
    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
        // With no explicit root, the window's decor view is searched, so every bound id must exist
        // somewhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the id is missing or the view is not of the given class. The
        // description string names the field in that error.
        target.registerPhonenums = Utils.findRequiredViewAsType(source, R.id.register_phonenums, "field 'registerPhonenums'", EditText.class);
        target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
        target.user_agreement_cb = Utils.findRequiredViewAsType(source, R.id.user_agreement_cb, "field 'user_agreement_cb'", CheckBox.class);
        // The get-code button is both a field and a click source, so it is found once, cast for
        // the field, and kept for its listener.
        view = Utils.findRequiredView(source, R.id.register_getcode, "field 'registerGetcode' and method 'onClick'");
        target.registerGetcode = Utils.castView(view, R.id.register_getcode, "field 'registerGetcode'", Button.class);
        view2131624152 = view;
        // The back, confirm and get-code ids all forward to the same onClick, which switches on
        // the view id. Each listener goes through the debouncing base class before forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_back, "method 'onClick'");
        view2131624149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_sure, "method 'onClick'");
        view2131624155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_agreement_tv, "method 'user_agreement_tvClick'");
        view2131624154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.user_agreement_tvClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindingPhoneActivity target = this.target;
        // The target is cleared before anything else, so calling unbind a second time reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.registerPhonenums = null;
        target.registerCode = null;
        target.user_agreement_cb = null;
        target.registerGetcode = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // listeners that point at the activity.
        view2131624152.setOnClickListener(null);
        view2131624152 = null;
        view2131624149.setOnClickListener(null);
        view2131624149 = null;
        view2131624155.setOnClickListener(null);
        view2131624155 = null;
        view2131624154.setOnClickListener(null);
        view2131624154 = null;
    }
}
