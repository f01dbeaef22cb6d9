/*
 * Supplies banner item count and image URLs; title and object lookups default to null.
 */
package com.example.admin.util.ui.adbanner;

public abstract class AdBannerAdapter {

	public String getTitleDesc(int position) {
		return null;
	}

	public Object getObject(int position) {
		return null;
	}

	public abstract int getCount();

	public abstract String getImageUrl(int position);
}
