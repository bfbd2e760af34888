/*
 * Known image file extensions, each with a numeric code from 0 to 5 in declaration order and its
 * lowercase extension as the name.
 */
package com.edu.hsm.model.common.enums;

import java.util.Arrays;

public enum ImageTypeEnum {
    BMP(0,"bmp"),
    GIF(1,"gif"),
    JPG(2,"jpg"),
    JPEG(3,"jpeg"),
    PNG(4,"png"),
    ICO(5,"ico");

    private Integer code;
    private String name;
    /**
     * Exact, case-sensitive match: "JPG" gives null, as does any unknown suffix; a null suffix
     * throws NullPointerException.
     */
    public static ImageTypeEnum getByName(String suffix) {
        return Arrays.stream(values())
                .filter((one) -> suffix.equals(one.getName()))
                .findFirst()
                .orElse(null);
    }
    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    ImageTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }
}
