/*
 * Query criteria builder bound to the UserGroups entity for tk.mybatis example queries.
 */
package com.edu.hsm.model.criteria;

import com.edu.hsm.model.bo.UserGroups;

import tk.mybatis.mapper.entity.Example;

public class UserGroupsExample extends Example {

    public UserGroupsExample() {
        super(UserGroups.class);
    }
}
