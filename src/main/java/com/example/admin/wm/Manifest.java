/*
 * Holds this app's custom JPush message permission name as a constant.
 */
package com.example.admin.wm;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.example.admin.wm.permission.JPUSH_MESSAGE";
    }
}
