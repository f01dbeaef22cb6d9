// A stand-in for the Umeng social SDK (com.umeng.socialize), which can't be had: a shared web link.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** The text handed to the receiving app: title, description and link. */
    public String toText() {
        return title + "\n" + description + "\n" + url;
    }
}
