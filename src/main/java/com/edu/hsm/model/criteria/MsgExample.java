/*
 * Query criteria builder bound to the Msg entity for example queries.
 */
package com.edu.hsm.model.criteria;

import com.edu.hsm.model.bo.Msg;

import tk.mybatis.mapper.entity.Example;

public class MsgExample extends Example {

    public MsgExample() {
        super(Msg.class);
    }
}
