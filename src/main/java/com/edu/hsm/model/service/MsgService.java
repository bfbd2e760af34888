package com.edu.hsm.model.service;

import com.edu.component.page.PageRecord;
import com.edu.hsm.model.bo.Msg;
import com.edu.hsm.model.criteria.MsgExample;
import com.edu.mybatis.service.CrudService;

import java.util.Date;
import java.util.List;

/**
 * getChatCount, unReadList and readGroupIm take a deletion-time Date.
 * UserGroupsService.getDelMsgTime returns a Date for the same user, group and school keys.
 */
public interface MsgService extends CrudService<Msg, MsgExample, Long> {
    /**
     * 根据群id获取聊天
     *
     * @param groupsId
     * @return
     */
    Msg getByGroupId(Long groupsId);

    /**
     * 获取聊天次数
     *
     * @param schoolId
     * @param groupId
     * @param chatId
     * @param delMsgTime
     * @return
     */
    int getChatCount(Long schoolId, Long groupId, Long chatId, Date delMsgTime);

    /**
     * 未读列表
     *
     * @param schoolId
     * @param groupId
     * @param chatId
     * @param delMsgTime
     * @return
     */
    List<Msg> unReadList(Long schoolId, Long groupId, Long chatId, Date delMsgTime);

    /**
     * 聊天记录查询
     *
     * @param schoolId
     * @param groupId
     * @param chatId
     * @param msgKey
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageRecord<Msg> queryByPage(Long schoolId, Long groupId, Long chatId, String msgKey, Integer msgType, Integer
            pageNo, Integer pageSize);

    /**
     * 未读消息改为已读
     *
     * @param userId
     * @param groupId
     * @param schoolId
     * @param delTime
     */
    void readGroupIm(Long userId, Long groupId, Long schoolId, Date delTime);
}
