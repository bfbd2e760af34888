/*
 * Check-in record from the platform; read checks use time as a millisecond timestamp.
 */
package com.edu.hsm.model.vo;

import lombok.Data;

@Data
public class CheckInVO {

    /*主键*/
    private Long id;

    /*学生id*/
    private Long studentId;

    /*打卡项目名称*/
    private String itemName;

    /*打卡时间(毫秒)*/
    private Long time;
}
