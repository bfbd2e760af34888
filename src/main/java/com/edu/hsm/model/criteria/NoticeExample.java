/*
 * Query criteria builder bound to the Notice entity for example queries.
 */
package com.edu.hsm.model.criteria;

import com.edu.hsm.model.bo.Notice;

import tk.mybatis.mapper.entity.Example;

public class NoticeExample extends Example {

    public NoticeExample() {
        super(Notice.class);
    }
}
