/*
 * Plain data holder for one app entry: name, description, logo URL, package name, entry class
 * name, download URL and an integer id, each with a getter and setter. Several accessors use names
 * that differ from their fields: Desc maps to description, LogoUrl to logourl, PackageName to
 * packname and ClassName to classname. Anything that reads this object by field name therefore
 * sees different keys than code that calls the accessors.
 */
package com.alretra.book.szbf.model;

/**
 * 应用model
 */
public class AppInfo {

    /**
     * 应用名称
     */
    private String name;

    /**
     * 应用介绍
     */
    private String description;

    /**
     * 应用图标地址
     */
    private String logourl;

    /**
     * 应用包名
     */
    private String packname;

    /**
     * 应用入口
     */
    private String classname;

    /**
     * 应用下载地址
     */
    private String apkurl;

    /**
     * ID
     */
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return description;
    }

    public void setDesc(String desc) {
        this.description = desc;
    }

    public String getLogoUrl() {
        return logourl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logourl = logoUrl;
    }

    public String getPackageName() {
        return packname;
    }

    public void setPackageName(String packageName) {
        this.packname = packageName;
    }

    public String getClassName() {
        return classname;
    }

    public void setClassName(String className) {
        this.classname = className;
    }

    public String getApkUrl() {
        return apkurl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkurl = apkUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
