/*
 * Holds the reply of the version request as two nested records, one for Android and one for iOS,
 * each with the same six fields. MyFragment reads only the Android record, using
 * androidVersionNumber to decide whether to offer an update and version_Link as the download and
 * share link.
 */
package com.example.admin.wm.home.my;

public class VersionResult {

    private AndroidVersionBean androidVersion;

    private IosVersionBean iosVersion;

    public AndroidVersionBean getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(AndroidVersionBean androidVersion) {
        this.androidVersion = androidVersion;
    }

    public IosVersionBean getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(IosVersionBean iosVersion) {
        this.iosVersion = iosVersion;
    }

    /**
     * Android entry of the reply. Its fields have no initializers, so an instance made with the
     * default constructor starts with null strings and zero numbers until its setters run.
     */
    public static class AndroidVersionBean {
        private String version_Id;
        private String version_Context;
        private int id;
        /**
         * Compared as a whole number with the installed app's version: a larger value here starts
         * the update flow, and an equal one shows the latest-version toast.
         */
        private int androidVersionNumber;
        /**
         * Download link; during the background refresh in MyFragment, a null or empty value is
         * replaced with a fixed fallback before being cached for sharing.
         */
        private String version_Link;
        private int iosVersionNumber;

        public String getVersion_Link() {
            return version_Link;
        }

        public void setVersion_Link(String version_Link) {
            this.version_Link = version_Link;
        }

        public int getIosVersionNumber() {
            return iosVersionNumber;
        }

        public void setIosVersionNumber(int iosVersionNumber) {
            this.iosVersionNumber = iosVersionNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVersion_Id() {
            return version_Id;
        }

        public void setVersion_Id(String version_Id) {
            this.version_Id = version_Id;
        }

        public int getAndroidVersionNumber() {
            return androidVersionNumber;
        }

        public void setAndroidVersionNumber(int androidVersionNumber) {
            this.androidVersionNumber = androidVersionNumber;
        }

        public String getVersion_Context() {
            return version_Context;
        }

        public void setVersion_Context(String version_Context) {
            this.version_Context = version_Context;
        }
    }

    /**
     * iOS entry with the same six fields as the Android one; nothing in MyFragment reads it.
     */
    public static class IosVersionBean {
        private String version_Link;
        private int iosVersionNumber;
        private int id;
        private String version_Id;
        private int androidVersionNumber;
        private String version_Context;

        public String getVersion_Link() {
            return version_Link;
        }

        public void setVersion_Link(String version_Link) {
            this.version_Link = version_Link;
        }

        public int getIosVersionNumber() {
            return iosVersionNumber;
        }

        public void setIosVersionNumber(int iosVersionNumber) {
            this.iosVersionNumber = iosVersionNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVersion_Id() {
            return version_Id;
        }

        public void setVersion_Id(String version_Id) {
            this.version_Id = version_Id;
        }

        public int getAndroidVersionNumber() {
            return androidVersionNumber;
        }

        public void setAndroidVersionNumber(int androidVersionNumber) {
            this.androidVersionNumber = androidVersionNumber;
        }

        public String getVersion_Context() {
            return version_Context;
        }

        public void setVersion_Context(String version_Context) {
            this.version_Context = version_Context;
        }
    }
}
