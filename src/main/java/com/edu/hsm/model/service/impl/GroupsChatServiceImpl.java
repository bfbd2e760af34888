/*
 * Manages a user's chat within a group: it finds or creates the GroupsChat row, sets its top flag,
 * stores sent messages and records when a member cleared their history. Messages go to
 * MsgRepository, while the clear time lives on the member's UserGroups row, which MsgServiceImpl
 * queries later compare createTime against. Lookups match schoolId, groupId and userId together.
 */
package com.edu.hsm.model.service.impl;

import com.edu.commons.support.model.ResponseResult;
import com.edu.hsm.model.bo.*;
import com.edu.hsm.model.cache.GetByIdCacheService;
import com.edu.hsm.model.common.enums.*;
import com.edu.hsm.model.criteria.GroupsChatExample;
import com.edu.hsm.model.data.*;
import com.edu.hsm.model.service.*;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class GroupsChatServiceImpl extends GetByIdCacheService<GroupsChatRepository, GroupsChat, GroupsChatExample, Long>
        implements GroupsChatService {

    @Resource
    private MsgRepository msgRepository;

    @Resource
    private UserGroupsService userGroupsService;

    @Override
    public Long getGroupChatId(Long schoolId, Long groupId, Long userId) {
        // Get-or-create: an existing row for this school, group and user is reused, otherwise a
        // new one starts unpinned with top 0.
        GroupsChat groupsChat = getGroupChat(schoolId, groupId, userId);
        if (groupsChat == null) {
            groupsChat = GroupsChat.builder().schoolId(schoolId).groupId(groupId).userId(userId).top(0).createTime(new Date()).build();
            // After insertSelective the JDBC-generated key is written back into the id, so the
            // return below gives the new row's id.
            dao.insertSelective(groupsChat);
        }
        return groupsChat.getId();
    }

    @Override
    public ResponseResult openTopBtn(Long schoolId, Long groupId, Long userId, Long groupChatId, int open) {
        if (getById(groupChatId) == null) {
            return ResponseResult.failure(ReturnCodeEnum.ERROR_DATA_NOT_EXIST);
        }
        // The entity carries only the id and the new top value; open is stored as given, with no
        // range check.
        editById(GroupsChat.builder().id(groupChatId).top(open).build());
        return ResponseResult.success(null);
    }

    @Override
    public ResponseResult send(Msg msg) {
        // Rejects null or empty content before any lookup or write.
        if (StringUtils.isEmpty(msg.getContent())) {
            return ResponseResult.failure(ReturnCodeEnum.ERROR_PARAMS);
        }
        if (msg.getChatId() == null) {
            // A message without a chat id is attached to the sender's own chat in the group,
            // creating that chat when needed.
            msg.setChatId(getGroupChatId(msg.getSchoolId(), msg.getGroupId(), msg.getUserId()));
        }
        // The sent message always starts unread and is stamped now, overriding whatever the caller
        // set.
        msg.setIsRead(IsReadEnum.NOTREAD.getId());
        msg.setCreateTime(new Date());
        msgRepository.insertSelective(msg);
        return ResponseResult.success(msg);
    }

    @Override
    public ResponseResult clearMsg(Long schoolId, Long groupId, Long userId) {
        UserGroups userGroups = userGroupsService.getByUserIdAndGroupId(schoolId, groupId, userId);
        if (userGroups == null) {
            return ResponseResult.failure(ReturnCodeEnum.ERROR_DATA_NOT_EXIST);
        }
        // Setting delMsgTime to now hides older messages for this member, since unread counts and
        // lists only take createTime after it.
        userGroupsService.editById(UserGroups.builder().id(userGroups.getId()).delMsgTime(new Date()).build());
        return ResponseResult.success(null);
    }

    @Override
    public GroupsChat getGroupChat(Long schoolId, Long groupId, Long userId) {
        GroupsChatExample example = new GroupsChatExample();
        example.createCriteria().andEqualTo("schoolId", schoolId).andEqualTo("groupId", groupId).andEqualTo("userId", userId);
        // selectOneByExample expects at most one matching row; null means the user has no chat in
        // this group yet.
        return dao.selectOneByExample(example);
    }
}
