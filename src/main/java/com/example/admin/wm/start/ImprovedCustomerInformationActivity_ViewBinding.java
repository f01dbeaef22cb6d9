/*
 * Connects ImprovedCustomerInformationActivity's annotated fields and click handler to its views.
 * The constructor looks up twelve views by id and assigns them straight into the activity's
 * fields. It then attaches a debouncing listener to three clickable views, and each listener
 * forwards to the activity's onClick. unbind undoes all of this: it clears the target, nulls the
 * twelve fields and removes the three listeners. A second unbind call throws.
 */
package com.example.admin.wm.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.wm.R;

public class ImprovedCustomerInformationActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this null is what marks the bindings as already cleared.
     */
    private ImprovedCustomerInformationActivity target;

    /**
     * The views that received click listeners are kept only so unbind can detach those listeners;
     * the names stand as they are.
     */
    private View view2131624193;
    private View view2131624206;
    private View view2131624207;

    @UiThread
    public ImprovedCustomerInformationActivity_ViewBinding(ImprovedCustomerInformationActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImprovedCustomerInformationActivity_ViewBinding(final ImprovedCustomerInformationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error message.
        target.impInforNickname = Utils.findRequiredViewAsType(source, R.id.imp_infor_nickname, "field 'impInforNickname'", EditText.class);
        target.impInforTwoimg = Utils.findRequiredViewAsType(source, R.id.imp_infor_twoimg, "field 'impInforTwoimg'", ImageView.class);
        target.impInforTwotext = Utils.findRequiredViewAsType(source, R.id.imp_infor_twotext, "field 'impInforTwotext'", TextView.class);
        target.impInforThreeimg = Utils.findRequiredViewAsType(source, R.id.imp_infor_threeimg, "field 'impInforThreeimg'", ImageView.class);
        target.impInforThreetext = Utils.findRequiredViewAsType(source, R.id.imp_infor_threetext, "field 'impInforThreetext'", TextView.class);
        target.impInforOne = Utils.findRequiredViewAsType(source, R.id.imp_infor_one, "field 'impInforOne'", LinearLayout.class);
        target.impInforTwo = Utils.findRequiredViewAsType(source, R.id.imp_infor_two, "field 'impInforTwo'", LinearLayout.class);
        target.impInforTwoNan = Utils.findRequiredViewAsType(source, R.id.imp_infor_two_nan, "field 'impInforTwoNan'", RadioButton.class);
        target.impInforTwoNv = Utils.findRequiredViewAsType(source, R.id.imp_infor_two_nv, "field 'impInforTwoNv'", RadioButton.class);
        target.impInforTwoSex = Utils.findRequiredViewAsType(source, R.id.imp_infor_two_sex, "field 'impInforTwoSex'", RadioGroup.class);
        target.impInforThree = Utils.findRequiredViewAsType(source, R.id.imp_infor_three, "field 'impInforThree'", LinearLayout.class);
        target.impInforThreeText = Utils.findRequiredViewAsType(source, R.id.imp_infor_three_text, "field 'impInforThreeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imp_infor_back, "method 'onClick'");
        view2131624193 = view;
        // DebouncingOnClickListener is ButterKnife's listener that drops rapid repeat clicks;
        // doClick hands the view to the shared onClick, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imp_infor_three_img, "method 'onClick'");
        view2131624206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imp_infor_sure, "method 'onClick'");
        view2131624207 = view;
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
        // A local copy lets the fields be cleared through it after this.target has already been
        // set to null.
        ImprovedCustomerInformationActivity target = this.target;
        // Guards against a double unbind, which would otherwise dereference already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the activity release its views after unbinding.
        target.impInforNickname = null;
        target.impInforTwoimg = null;
        target.impInforTwotext = null;
        target.impInforThreeimg = null;
        target.impInforThreetext = null;
        target.impInforOne = null;
        target.impInforTwo = null;
        target.impInforTwoNan = null;
        target.impInforTwoNv = null;
        target.impInforTwoSex = null;
        target.impInforThree = null;
        target.impInforThreeText = null;

        // Detaching the listeners breaks the link from each view to its listener and, through it,
        // to the target activity.
        view2131624193.setOnClickListener(null);
        view2131624193 = null;
        view2131624206.setOnClickListener(null);
        view2131624206 = null;
        view2131624207.setOnClickListener(null);
        view2131624207 = null;
    }
}
