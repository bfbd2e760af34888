/*
 * Soft-delete flag values stored as Long codes: NORMAL is 0 and DELETED is 1, each with a Chinese
 * label.
 */
package com.edu.hsm.model.common.enums;

public enum IsDeleteEnum {

    NORMAL(0L,"正常"),
    DELETED(1L,"删除");

    private Long code;
    private String name;

    public Long getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    IsDeleteEnum(Long code, String name) {
        this.code = code;
        this.name = name;
    }
}
