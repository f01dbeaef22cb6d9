package com.example.admin.util.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 底部弹出框的一行 item
 */
public class DialogItem {
    /**
     * 文本内容
     */
    public CharSequence text;
    /**
     * 点击事件
     */
    public View.OnClickListener listener;
    /**
     * 图标ID
     */
    public int resouceId;
    /**
     * 图标
     */
    public Drawable drawable;


}
