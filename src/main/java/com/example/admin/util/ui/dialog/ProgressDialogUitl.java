package com.example.admin.util.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared progress dialog for the whole app.
 */
public class ProgressDialogUitl {

    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String msg) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog is showing.
     */
    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
