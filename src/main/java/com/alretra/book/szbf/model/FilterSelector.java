/*
 * One choice in a filter list: a kind tag, a code and the name shown.
 */
package com.alretra.book.szbf.model;

/**
 * 筛选项：tag 1 为保险公司，2 为险种
 */
public class FilterSelector {

    private int tag;

    /**
     * The key used later, such as "C3" for a company or "T1" for a type; name is only shown.
     */
    private String code;

    private String name;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
