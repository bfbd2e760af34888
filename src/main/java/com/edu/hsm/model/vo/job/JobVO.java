/*
 * To-do reply pairing an unread count with the listed items.
 */
package com.edu.hsm.model.vo.job;

import java.util.List;

import lombok.*;

@Data
@AllArgsConstructor
public class JobVO {

    /*未读数*/
    private Integer unReadCount;

    /*待办列表*/
    private List<?> list;
}
