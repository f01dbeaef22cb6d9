/*
 * Holds one public string field, img, for the app icon.
 */
package com.example.admin.wm.start;

/**
 * description: app图标
 */
public class AppIconResult {

    public String img;
}
