/*
 * Read-status options keyed by Integer id: ALL is 0, NOTREAD 1 and READ 2, each with a Chinese
 * label.
 */
package com.edu.hsm.model.common.enums;

public enum IsReadEnum {
    ALL(0,"全部"),
    NOTREAD(1,"未读"),
    READ(2,"已读");

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    IsReadEnum(Integer id, String name) {
        this.id = id;
        this.name = name;
    }
}
