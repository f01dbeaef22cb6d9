/*
 * Shows a password sheet, moving from the bottom to the middle, as soon as the object is
 * constructed. When the confirm button is tapped, it passes the text from getEditNumber to the
 * registered PasswordListener and dismisses the sheet.
 */
package com.example.admin.util.ui.dialog_passwords;

import android.content.Context;
import android.view.View;

import com.example.admin.util.R;
import com.example.admin.util.ui.dialog.CommonDialog;

public class PassWordDialog {
    private Context context;
    private MyEditText editText;
    public PassWordDialog(Context context) {
        this.context = context;
        showDialog();
    }
    private void showDialog(){
        final CommonDialog.Builder builder=new CommonDialog.Builder(context);
        CommonDialog dialog=builder.setView(R.layout.dialog_passwords).fromBottomToMiddle().fullWidth().create();
        dialog.show();
        editText= (MyEditText) builder.getView(R.id.dialog_passwords_edit);
        // The listener is called directly, so setPasswordListener must have been called before the
        // user confirms.
        builder.getView(R.id.dialog_passwords_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              passwordListener.password(editText.getEditNumber());
              builder.dismiss();
            }
        });
    }
    private PasswordListener passwordListener;
    public interface PasswordListener{
        void password(String word);
    }
    public void setPasswordListener(PasswordListener passwordListener){
        this.passwordListener=passwordListener;
    }
}
