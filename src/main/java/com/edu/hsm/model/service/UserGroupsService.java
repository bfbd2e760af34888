package com.edu.hsm.model.service;

import com.edu.component.page.PageRecord;
import com.edu.hsm.model.bo.UserGroups;
import com.edu.hsm.model.criteria.UserGroupsExample;
import com.edu.mybatis.service.CrudService;

import java.util.Date;
import java.util.List;

/**
 * These are the membership rows linking users to groups, and addUserGroup takes userType as an
 * int. Per its Javadoc, groups returns the ids of userId's entries in groupId. getDelMsgTime
 * yields the Date that MsgService takes as delMsgTime or delTime.
 */
public interface UserGroupsService extends CrudService<UserGroups, UserGroupsExample, Long> {

    /**
     * 加入群聊
     *
     * @param schoolId
     * @param groupId
     * @param userId
     * @param userType
     */
    void addUserGroup(Long schoolId, Long groupId, Long userId, int userType);

    /**
     * 获取关联中间表
     *
     * @param schoolId
     * @param groupId
     * @return
     */
    UserGroups getByUserIdAndGroupId(Long schoolId, Long groupId, Long userId);

    /**
     * 查询
     *
     * @param schoolId
     * @param groupId
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageRecord<UserGroups> queryByPage(Long schoolId, Long groupId, Integer pageNo, Integer pageSize);

    /**
     * 查询班务群成员
     *
     * @param userId
     * @param groupId
     * @return
     */
    List<UserGroups> userGroupsList(Long userId, Long groupId);

    /**
     * userId在groupId组中的id
     *
     * @param userId
     * @param groupId
     * @return
     */
    List<Long> groups(Long userId, Long groupId);


    /**
     * 得到删除消息的时间
     * @param userId
     * @param groupId
     * @param schoolId
     * @return
     */
    Date getDelMsgTime(Long userId, Long groupId, Long schoolId);
}
