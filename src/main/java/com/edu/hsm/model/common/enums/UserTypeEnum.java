/*
 * User categories keyed by the string values "1" to "4", each with a Chinese label.
 */
package com.edu.hsm.model.common.enums;

import java.util.Arrays;

public enum UserTypeEnum {

    STUDENT("1","学生"),
    TEACHER("2","教职工"),
    PARENT("3","家长"),
    OTHER("4","其它人员");


    private String value;
    private String name;

    /**
     * Returns "" for an unknown value rather than null; a null argument throws
     * NullPointerException because equals is called on it.
     */
    public static String getNameByValue(String value ){
        return Arrays.stream(values())
                .filter((mt) -> value.equals(mt.getValue()))
                .findFirst()
                .map(UserTypeEnum::getName)
                .orElse("");
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }


    UserTypeEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

}
