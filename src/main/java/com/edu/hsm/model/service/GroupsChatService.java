package com.edu.hsm.model.service;

import com.edu.commons.support.model.ResponseResult;
import com.edu.hsm.model.bo.GroupsChat;
import com.edu.hsm.model.bo.Msg;
import com.edu.hsm.model.criteria.GroupsChatExample;
import com.edu.mybatis.service.CrudService;

/**
 * Group chats are keyed by school, group and user. getGroupChatId gives only the id, and
 * getGroupChat gives the whole row.
 */
public interface GroupsChatService extends CrudService<GroupsChat, GroupsChatExample, Long> {

    /**
     * 获取群聊id
     *
     * @param schoolId
     * @param groupId
     * @param userId
     * @return
     */
    Long getGroupChatId(Long schoolId, Long groupId, Long userId);

    /**
     * 班务群-置顶名字聊天列表
     *
     * @param groupId
     * @param userId
     * @return
     */
    ResponseResult openTopBtn(Long schoolId, Long groupId, Long userId, Long groupChatId, int open);

    /**
     * 发布聊天
     *
     * @return
     */
    ResponseResult send(Msg msg);

    /**
     * 班务群-查看个人-清除聊天记录
     *
     * @param schoolId
     * @param groupId
     * @param userId
     * @return
     */
    ResponseResult clearMsg(Long schoolId, Long groupId, Long userId);

    /**
     * 获取群聊
     *
     * @param schoolId
     * @param groupId
     * @param userId
     * @return
     */
    GroupsChat getGroupChat(Long schoolId, Long groupId, Long userId);

}
