package com.edu.hsm.model.vo;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 名称：TermVO.java
 * 描述： 届VO
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
public class TermVO {

    /**
     * 占比
     */
    private String proportion;

    /**
     * 届代码
     */
    private String stageCode;

    /**
     * 届名称
     */
    private String stageName;
    /**
     * 助教总数
     */
    private String teacherTotal;
    /**
     * 用户总数
     */
    private String userTotal;
}
