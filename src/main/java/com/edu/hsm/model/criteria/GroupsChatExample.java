/*
 * Query criteria builder bound to the GroupsChat entity for tk.mybatis example queries.
 */
package com.edu.hsm.model.criteria;

import com.edu.hsm.model.bo.GroupsChat;

import tk.mybatis.mapper.entity.Example;

public class GroupsChatExample extends Example {

    public GroupsChatExample() {
        super(GroupsChat.class);
    }
}
