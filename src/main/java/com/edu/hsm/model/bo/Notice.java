/*
 * Row for a school notice; isDelete marks soft deletion, and msgType, schoolId and userType
 * together pick the Redis set that tracks the notice as unread.
 */
package com.edu.hsm.model.bo;

import java.util.Date;

import javax.persistence.*;

import lombok.*;

@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
public class Notice {

    /*主键*/
    @Id
    @GeneratedValue(generator = "JDBC")
    private Long id;

    /*学校id*/
    private Long schoolId;

    /*班级id*/
    private Long clazzId;

    /*发布人id*/
    private Long userId;

    /*发布人类型*/
    private Integer userType;

    /*通知类型，见MsgTypeEnum*/
    private Integer msgType;

    /*标题*/
    private String title;

    /*内容*/
    private String content;

    /*是否删除，见IsDeleteEnum*/
    private Long isDelete;

    /*创建时间*/
    private Date createTime;
}
