package com.cybevel.baselibrary.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;

/**
 * Runtime permission results: calls the target's method annotated with @PermissionSucceed or
 * @PermissionFail for the request code.
 */
public class PermissionHelper {

    /**
     * Checks the grant state of the permissions itself, as the grant results are not passed.
     */
    public static void requestPermissionsResult(Activity target, int requestCode, String[] permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(target, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        for (Method method : target.getClass().getDeclaredMethods()) {
            PermissionSucceed succeed = method.getAnnotation(PermissionSucceed.class);
            PermissionFail fail = method.getAnnotation(PermissionFail.class);
            if ((granted && succeed != null && succeed.requestCode() == requestCode)
                    || (!granted && fail != null && fail.requestCode() == requestCode)) {
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
