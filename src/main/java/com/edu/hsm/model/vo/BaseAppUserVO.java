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
