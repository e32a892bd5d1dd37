/*
 * Settings of one picker launch: what kind of media to pick and how many items are accepted.
 */
package com.zaltabex.lib_pictureselect.config;

public class PhotoConfig {
    public enum Mode {
        PHOTO("image/*");

        public final String mimeType;

        Mode(String mimeType) {
            this.mimeType = mimeType;
        }
    }

    public Mode mode = Mode.PHOTO;
    public int minCount = 1;
    public int maxCount = 1;
}
