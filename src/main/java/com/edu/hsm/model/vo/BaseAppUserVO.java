/*
 * Platform user record; userType is kept as a string code.
 */
package com.edu.hsm.model.vo;

import lombok.Data;

@Data
public class BaseAppUserVO {

    /*主键*/
    private Long id;

    /*姓名*/
    private String name;

    /*账号*/
    private String account;

    /*用户类型，见UserTypeEnum*/
    private String userType;

    /*学校id*/
    private Long schoolId;
}
