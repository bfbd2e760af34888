/*
 * Row linking one user to a group's chat, with a top flag; its id is filled in by the database on
 * insert through JDBC generated keys.
 */
package com.edu.hsm.model.bo;

import java.util.Date;

import javax.persistence.*;

import lombok.*;

@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
public class GroupsChat {

    /*主键*/
    @Id
    @GeneratedValue(generator = "JDBC")
    private Long id;

    /*学校id*/
    private Long schoolId;

    /*班务群id*/
    private Long groupId;

    /*用户id*/
    private Long userId;

    /*是否置顶*/
    private Integer top;

    /*创建时间*/
    private Date createTime;
}
