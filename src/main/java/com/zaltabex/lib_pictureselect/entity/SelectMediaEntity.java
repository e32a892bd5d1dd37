/*
 * One picked item: the local file the picked content was copied to and its size in bytes.
 */
package com.zaltabex.lib_pictureselect.entity;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private final String targetPath;
    private final long size;

    public SelectMediaEntity(String targetPath, long size) {
        this.targetPath = targetPath;
        this.size = size;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public long getSize() {
        return size;
    }
}
