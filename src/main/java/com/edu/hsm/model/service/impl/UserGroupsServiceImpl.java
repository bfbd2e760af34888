/*
 * Manages group membership rows that link a user and user type to a school's group and hold the
 * time the member last cleared chat history. All lookups share example, which drops null
 * conditions, so one builder serves exact lookups and whole-group listings; getDelMsgTime feeds
 * the clear time into message queries elsewhere.
 */
package com.edu.hsm.model.service.impl;

import com.edu.component.page.PageRecord;
import com.edu.hsm.model.bo.UserGroups;
import com.edu.hsm.model.cache.GetByIdCacheService;
import com.edu.hsm.model.criteria.UserGroupsExample;
import com.edu.hsm.model.data.UserGroupsRepository;
import com.edu.hsm.model.service.UserGroupsService;

import java.util.*;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class UserGroupsServiceImpl extends GetByIdCacheService<UserGroupsRepository, UserGroups, UserGroupsExample, Long>
        implements UserGroupsService {

    @Override
    public void addUserGroup(Long schoolId, Long groupId, Long userId, int userType) {
        // Adds the member only when no row matches school, group and user, so repeat calls insert
        // once.
        if (getByUserIdAndGroupId(schoolId, groupId, userId) == null) {
            dao.insertSelective(UserGroups.builder().schoolId(schoolId).groupId(groupId).userId(userId)
                    .userType(userType).createTime(new Date()).build());
        }
    }

    @Override
    public UserGroups getByUserIdAndGroupId(Long schoolId, Long groupId, Long userId) {
        return dao.selectOneByExample(example(schoolId, groupId, userId));
    }

    @Override
    public PageRecord<UserGroups> queryByPage(Long schoolId, Long groupId, Integer pageNo, Integer pageSize) {
        return page(example(schoolId, groupId, null), pageNo, pageSize);
    }

    @Override
    public List<UserGroups> userGroupsList(Long userId, Long groupId) {
        UserGroupsExample example = example(null, groupId, null);
        // Members of the group in any school, except the given user.
        example.and().andNotEqualTo("userId", userId);
        return dao.selectByExample(example);
    }

    @Override
    public List<Long> groups(Long userId, Long groupId) {
        // Returns the ids of matching membership rows, not group ids; a null groupId matches all
        // of the user's rows.
        return dao.selectByExample(example(null, groupId, userId)).stream().map(UserGroups::getId).collect(Collectors.toList());
    }

    @Override
    public Date getDelMsgTime(Long userId, Long groupId, Long schoolId) {
        UserGroups userGroups = getByUserIdAndGroupId(schoolId, groupId, userId);
        // Null when the user is not a member or has never cleared, which leaves message queries
        // without a time bound.
        return userGroups == null ? null : userGroups.getDelMsgTime();
    }

    /*条件中为null的值不参与查询*/
    private UserGroupsExample example(Long schoolId, Long groupId, Long userId) {
        UserGroupsExample example = new UserGroupsExample();
        example.createCriteria().andEqualTo("schoolId", schoolId).andEqualTo("groupId", groupId).andEqualTo("userId", userId);
        return example;
    }
}
