/*
 * Dialog built through its Builder: setView inflates the layout, setText and setOnClickListener
 * reach into it, and create builds a CommonDialog with the lib_dialog style, sets the view as
 * content and applies the gravity, window animation and width gathered so far. The Builder keeps
 * the last dialog it created so dismiss can close it.
 */
package com.example.admin.util.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.admin.util.R;

/**
 * A dialog showing one layout. The Builder inflates the layout at setView, so its views can be
 * reached through the Builder before and after create().
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private final Context mContext;
        private View mView;
        private CommonDialog mDialog;
        private boolean mCancelable = true;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mGravity = Gravity.CENTER;
        private int mAnimations;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(int layoutRes) {
            // Inflated with no parent, so the layout root's own size attributes are not applied;
            // the window width and height set in create stand in for them. Every other view method
            // needs this call first.
            mView = LayoutInflater.from(mContext).inflate(layoutRes, null);
            return this;
        }

        public Builder setText(int id, CharSequence text) {
            TextView textView = getView(id);
            textView.setText(text);
            return this;
        }

        public Builder setOnClickListener(int id, View.OnClickListener listener) {
            getView(id).setOnClickListener(listener);
            return this;
        }

        public Builder fullWidth() {
            mWidth = WindowManager.LayoutParams.MATCH_PARENT;
            return this;
        }

        /**
         * @param width in px
         */
        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        /**
         * 从底部弹出
         */
        public Builder fromBottom() {
            // fromBottom and fromBottomToMiddle each set both gravity and animation, so whichever
            // is called last wins.
            mGravity = Gravity.BOTTOM;
            mAnimations = R.style.lib_dialog_from_bottom;
            return this;
        }

        /**
         * 从底部弹到中间
         */
        public Builder fromBottomToMiddle() {
            mGravity = Gravity.CENTER;
            mAnimations = R.style.lib_dialog_bottom_to_middle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int id) {
            return (T) mView.findViewById(id);
        }

        /**
         * Each call builds a new dialog around the same view, and dismiss closes only the latest
         * one.
         */
        public CommonDialog create() {
            mDialog = new CommonDialog(mContext, R.style.lib_dialog);
            mDialog.setContentView(mView);
            mDialog.setCancelable(mCancelable);
            Window window = mDialog.getWindow();
            window.setGravity(mGravity);
            // Zero means no animation was chosen, so the window keeps the animation of its style.
            if (mAnimations != 0) {
                window.setWindowAnimations(mAnimations);
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            // The height is always wrap content; only the width can be set.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            return mDialog;
        }

        public void dismiss() {
            mDialog.dismiss();
        }
    }
}
