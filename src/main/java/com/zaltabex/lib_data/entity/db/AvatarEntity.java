/*
 * A greenDAO-mapped row for one wallpaper or avatar image, holding its two category labels, its
 * image address and the user's collection and download flags. AvatarEntityDao reads and writes
 * these fields by column position. The checked flag is kept only in memory.
 */
package com.zaltabex.lib_data.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 壁纸/头像记录（表 AVATAR_ENTITY）：kind_fst 一级分类（壁纸/头像），kind_srd 二级分类，oss_file 图片地址
 */
@Entity
public class AvatarEntity {
    /**
     * Stays null until the row is inserted. AvatarEntityDao.updateKeyAfterInsert then writes the
     * generated row id back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String kind_fst;
    private String kind_srd;
    private String oss_file;
    private boolean is_collection;
    private boolean is_download;

    /** 管理模式下是否选中（不入库） */
    @Transient
    public boolean isCheck;

    /**
     * Called by AvatarEntityDao.readEntity with values in column order (id, kind_fst, kind_srd,
     * oss_file, is_collection, is_download), so the parameter order must match the table layout.
     */
    public AvatarEntity(Long id, String kind_fst, String kind_srd, String oss_file,
                        boolean is_collection, boolean is_download) {
        this.id = id;
        this.kind_fst = kind_fst;
        this.kind_srd = kind_srd;
        this.oss_file = oss_file;
        this.is_collection = is_collection;
        this.is_download = is_download;
    }

    /**
     * Needed so code can build an empty entity and fill it through setters, as the cursor-based
     * readEntity overload does.
     */
    public AvatarEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKind_fst() {
        return kind_fst;
    }

    public void setKind_fst(String kind_fst) {
        this.kind_fst = kind_fst;
    }

    public String getKind_srd() {
        return kind_srd;
    }

    public void setKind_srd(String kind_srd) {
        this.kind_srd = kind_srd;
    }

    public String getOss_file() {
        return oss_file;
    }

    public void setOss_file(String oss_file) {
        this.oss_file = oss_file;
    }

    public boolean getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }

    public boolean getIs_download() {
        return is_download;
    }

    public void setIs_download(boolean is_download) {
        this.is_download = is_download;
    }
}
