/*
 * School record with its name and owning organization id.
 */
package com.edu.hsm.model.vo;

import lombok.Data;

@Data
public class BaseSchoolVO {

    /*主键*/
    private Long id;

    /*学校名称*/
    private String schoolName;

    /*机构id*/
    private Long orgId;
}
