/*
 * Holds a school class's id, name and school id, all as strings, filled through the Lombok builder
 * or setters.
 */
package com.edu.hsm.model.vo;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
public class BaseClassVO {

    /*班级id*/
    private String id;

    /*班级名称*/
    private String classInfoName;

    /*学校id*/
    private String schoolId;
}
