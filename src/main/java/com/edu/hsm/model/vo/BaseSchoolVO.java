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
public class BaseSchoolVO {

    /*主键*/
    private Long id;

    /*学校名称*/
    private String schoolName;

    /*机构id*/
    private Long orgId;
}
