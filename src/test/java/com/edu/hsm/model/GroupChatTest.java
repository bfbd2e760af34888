package com.edu.hsm.model;

import static com.edu.hsm.model.common.enums.ReturnCodeEnum.ERROR_DATA_NOT_EXIST;
import static com.edu.hsm.model.common.enums.ReturnCodeEnum.ERROR_PARAMS;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.edu.component.page.PageRecord;
import com.edu.hsm.model.bo.Msg;
import com.edu.hsm.model.service.GroupsChatService;
import com.edu.hsm.model.service.MsgService;
import com.edu.hsm.model.service.UserGroupsService;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class GroupChatTest {

    @Resource
    private UserGroupsService userGroupsService;

    @Resource
    private GroupsChatService groupsChatService;

    @Resource
    private MsgService msgService;

    @Test
    void chatInGroup() {
        long s = 1, g = System.nanoTime(), teacher = 1, parent = 2;
        userGroupsService.addUserGroup(s, g, teacher, 2);
        userGroupsService.addUserGroup(s, g, parent, 3);
        userGroupsService.addUserGroup(s, g, parent, 3);
        assertEquals(2, userGroupsService.queryByPage(s, g, 1, 10).getTotal());
        assertEquals(parent, userGroupsService.userGroupsList(teacher, g).get(0).getUserId());
        Long chat = groupsChatService.getGroupChatId(s, g, parent);
        Msg.MsgBuilder msg = Msg.builder().schoolId(s).groupId(g).msgType(1);
        assertEquals(ERROR_PARAMS.getCode(), groupsChatService.send(msg.userId(parent).content("").build()).getCode());
        groupsChatService.send(msg.content("hello").build());
        groupsChatService.send(msg.chatId(chat).userId(teacher).content("hi").build());
        assertEquals(2, msgService.getChatCount(s, g, chat, null));
        assertEquals("hi", msgService.getByGroupId(g).getContent());
        PageRecord<Msg> page = msgService.queryByPage(s, g, chat, "hel", 1, 1, 10);
        assertEquals(1, page.getTotal());
        assertEquals("hello", page.getRecords().get(0).getContent());

        msgService.readGroupIm(teacher, g, s, null);
        List<Msg> unRead = msgService.unReadList(s, g, chat, null);
        assertEquals(1, unRead.size());
        assertEquals("hi", unRead.get(0).getContent());

        groupsChatService.clearMsg(s, g, parent);
        assertEquals(0, msgService.getChatCount(s, g, chat, userGroupsService.getDelMsgTime(parent, g, s)));
        assertEquals(ERROR_DATA_NOT_EXIST.getCode(), groupsChatService.clearMsg(s, g, 99L).getCode());
    }

    @Test
    void pinChat() {
        long g = System.nanoTime();
        Long chat = groupsChatService.getGroupChatId(1L, g, 1L);
        assertEquals(0, groupsChatService.getById(chat).getTop());
        groupsChatService.openTopBtn(1L, g, 1L, chat, 1);
        assertEquals(1, groupsChatService.getById(chat).getTop());
        assertEquals(ERROR_DATA_NOT_EXIST.getCode(), groupsChatService.openTopBtn(1L, g, 1L, -1L, 1).getCode());
    }
}
