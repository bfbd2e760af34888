/*
 * Queries and updates chat messages through tk.mybatis examples. Each query starts from chat,
 * which matches school, group and chat id; null values drop their condition, so a null chatId
 * widens a query to the whole group and a null clear time drops the createTime bound. Paging and
 * id-based access come from GetByIdCacheService.
 */
package com.edu.hsm.model.service.impl;

import com.edu.component.page.PageRecord;
import com.edu.hsm.model.bo.Msg;
import com.edu.hsm.model.cache.GetByIdCacheService;
import com.edu.hsm.model.common.enums.IsReadEnum;
import com.edu.hsm.model.criteria.MsgExample;
import com.edu.hsm.model.data.MsgRepository;
import com.edu.hsm.model.service.MsgService;

import java.util.*;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.session.RowBounds;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class MsgServiceImpl extends GetByIdCacheService<MsgRepository, Msg, MsgExample, Long> implements MsgService {

    @Override
    public Msg getByGroupId(Long groupsId) {
        MsgExample example = new MsgExample();
        example.setOrderByClause("id desc");
        example.createCriteria().andEqualTo("groupId", groupsId);
        // Ordering by id descending with a one-row RowBounds yields the group's newest message, or
        // null when the group has none.
        return dao.selectByExampleAndRowBounds(example, new RowBounds(0, 1)).stream().findFirst().orElse(null);
    }

    @Override
    public int getChatCount(Long schoolId, Long groupId, Long chatId, Date delMsgTime) {
        MsgExample example = new MsgExample();
        // Counts messages newer than the member's clear time; with no clear time every matching
        // message counts.
        chat(example, schoolId, groupId, chatId).andGreaterThan("createTime", delMsgTime);
        return dao.selectCountByExample(example);
    }

    @Override
    public List<Msg> unReadList(Long schoolId, Long groupId, Long chatId, Date delMsgTime) {
        MsgExample example = new MsgExample();
        example.setOrderByClause("id");
        // Only unread messages after the clear time are listed, oldest id first.
        chat(example, schoolId, groupId, chatId).andGreaterThan("createTime", delMsgTime)
                .andEqualTo("isRead", IsReadEnum.NOTREAD.getId());
        return dao.selectByExample(example);
    }

    @Override
    public PageRecord<Msg> queryByPage(Long schoolId, Long groupId, Long chatId, String msgKey, Integer msgType,
                                       Integer pageNo, Integer pageSize) {
        MsgExample example = new MsgExample();
        example.setOrderByClause("id desc");
        chat(example, schoolId, groupId, chatId).andEqualTo("msgType", msgType)
                .andLike("content", StringUtils.isEmpty(msgKey) ? null : "%" + msgKey + "%");
        return page(example, pageNo, pageSize);
    }

    @Override
    public void readGroupIm(Long userId, Long groupId, Long schoolId, Date delTime) {
        MsgExample example = new MsgExample();
        // Marks every unread message in the group after delTime as read, except those the given
        // user sent.
        chat(example, schoolId, groupId, null).andGreaterThan("createTime", delTime).andNotEqualTo("userId", userId)
                .andEqualTo("isRead", IsReadEnum.NOTREAD.getId());
        // The update entity sets only isRead, so selective update changes that one column on each
        // matched row.
        dao.updateByExampleSelective(Msg.builder().isRead(IsReadEnum.READ.getId()).build(), example);
    }

    /*条件中为null的值不参与查询*/
    private Example.Criteria chat(MsgExample example, Long schoolId, Long groupId, Long chatId) {
        return example.createCriteria().andEqualTo("schoolId", schoolId).andEqualTo("groupId", groupId).andEqualTo("chatId", chatId);
    }
}
