/*
 * Row for one chat message sent in a group chat; on send, services set isRead to not-read and
 * stamp createTime, and queries later compare createTime against a member's clear time.
 */
package com.edu.hsm.model.bo;

import java.util.Date;

import javax.persistence.*;

import lombok.*;

@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
public class Msg {

    /*主键*/
    @Id
    @GeneratedValue(generator = "JDBC")
    private Long id;

    /*学校id*/
    private Long schoolId;

    /*班务群id*/
    private Long groupId;

    /*群聊id*/
    private Long chatId;

    /*发送人id*/
    private Long userId;

    /*消息类型*/
    private Integer msgType;

    /*内容*/
    private String content;

    /*是否已读，见IsReadEnum*/
    private Integer isRead;

    /*创建时间*/
    private Date createTime;
}
