package com.edu.hsm.model.vo;

import lombok.Data;

@Data
public class BaseParentVO {

    /*主键*/
    private Long id;

    /*姓名*/
    private String name;

    /*账号*/
    private String account;

    /*学生id*/
    private Long studentId;

    /*班级id*/
    private Long classInfoId;

    /*学校id*/
    private Long schoolId;
}
