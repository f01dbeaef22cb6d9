/*
 * EditText whose only addition is getEditNumber, which returns the current text as a String, empty
 * when nothing is typed.
 */
package com.example.admin.util.ui.dialog_passwords;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The password box of the password dialog.
 */
public class MyEditText extends EditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 输入的密码
     */
    public String getEditNumber() {
        return getText().toString();
    }
}
