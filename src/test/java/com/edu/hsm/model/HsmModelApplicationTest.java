/*
 * Starts the full Spring context and checks the services end to end: group chat, notices with read
 * and follow marks, base data, check-ins and job messages. Remote platform calls go to a stub HTTP
 * server on port 18080. Group and school ids come from System.nanoTime(), so rows left by other
 * tests or runs are not counted.
 */
package com.edu.hsm.model;

import static com.edu.hsm.model.common.enums.MsgTypeEnum.*;
import static com.edu.hsm.model.common.enums.ReturnCodeEnum.*;
import static org.junit.jupiter.api.Assertions.*;

import com.edu.hsm.model.bo.*;
import com.edu.hsm.model.common.exception.BizException;
import com.edu.hsm.model.dto.CheckInDto;
import com.edu.hsm.model.service.*;
import com.edu.hsm.model.vo.CheckInVO;
import com.edu.mybatis.data.CrudRepository;
import com.edu.stub.PlatformStub;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.*;

import javax.annotation.Resource;

import org.junit.jupiter.api.*;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest
class HsmModelApplicationTest {

    private static HttpServer platform;

    @Resource
    private ApplicationContext context;

    @Resource
    private UserGroupsService userGroupsService;

    @Resource
    private GroupsChatService groupsChatService;

    @Resource
    private MsgService msgService;

    @Resource
    private NoticeService noticeService;

    @Resource
    private ReadService readService;

    @Resource
    private BaseService baseService;

    @Resource
    private CheckInService checkInService;

    @Resource
    private JobService jobService;

    @BeforeAll
    static void startPlatform() throws IOException {
        platform = PlatformStub.start(18080);
    }

    @Test
    void contextStarts() {
        // Exactly four repository beans must be registered, so adding or removing a mapper changes
        // this count.
        assertEquals(4, context.getBeansOfType(CrudRepository.class).size());
    }

    @Test
    void chatInGroup() {
        long group = System.nanoTime();
        userGroupsService.addUserGroup(1L, group, 1L, 2);
        userGroupsService.addUserGroup(1L, group, 2L, 3);
        // Adding user 2 a second time must not create a row, so the page total stays at 2.
        userGroupsService.addUserGroup(1L, group, 2L, 3);
        assertEquals(2, userGroupsService.queryByPage(1L, group, 1, 10).getTotal());
        Msg.MsgBuilder msg = Msg.builder().schoolId(1L).groupId(group).userId(2L);
        // The builder is reused: blank content must be refused with ERROR_PARAMS. Later sends keep
        // schoolId and groupId while chatId and userId are set in turn.
        assertEquals(ERROR_PARAMS.getCode(), groupsChatService.send(msg.content("").build()).getCode());
        Long chat = ((Msg) groupsChatService.send(msg.content("hello").build()).getData()).getChatId();
        // User 1 replies in the chat opened by user 2's first message, so the chat holds "hello"
        // and "hi"; searching "hel" matches one.
        groupsChatService.send(msg.chatId(chat).userId(1L).content("hi").build());
        assertEquals(1, msgService.queryByPage(1L, group, chat, "hel", null, 1, 10).getTotal());
        msgService.readGroupIm(1L, group, 1L, null);
        assertEquals(1, msgService.unReadList(1L, group, chat, null).size());
        // After user 2 clears the history, messages before its stored delete time no longer count
        // for that chat.
        groupsChatService.clearMsg(1L, group, 2L);
        assertEquals(0, msgService.getChatCount(1L, group, chat, userGroupsService.getDelMsgTime(2L, group, 1L)));
        assertEquals(0, groupsChatService.getById(chat).getTop());
        groupsChatService.openTopBtn(1L, group, 2L, chat, 1);
        assertEquals(1, groupsChatService.getById(chat).getTop());
    }

    @Test
    void noticesAndReadMarks() {
        long school = System.nanoTime(), now = System.currentTimeMillis();
        assertEquals(ERROR_PARAMS.getCode(), noticeService.createNotice(Notice.builder().msgType(9).build()).getCode());
        // The school id doubles as the user id, and the reused builder makes two notices that
        // differ only in class, 10 and 11.
        Notice.NoticeBuilder builder = Notice.builder().schoolId(school).userId(school).userType(2).msgType(2);
        Notice first = (Notice) noticeService.createNotice(builder.clazzId(10L).build()).getData();
        Notice second = (Notice) noticeService.createNotice(builder.clazzId(11L).build()).getData();
        // The second notice, created later, must head the first page.
        assertEquals(second, noticeService.queryByPage(2, school, 1, 10).getRecords().get(0));
        assertEquals(List.of(first), noticeService.fetchParentNoticeByMsgType(SCHOOL, null, null, school, null, 10L, null));
        readService.read(SCHOOL, first.getId(), 5L);
        assertEquals(1, noticeService.getReadUserCountFromCache(first.getId()));
        assertTrue(readService.isRead(SCHOOL, first.getId(), 5L, now));
        assertFalse(readService.isRead(SCHOOL, first.getId(), 6L, now));
        // A time more than SCHOOL's ttl in the past counts as read even for user 6, who never read
        // the notice.
        assertTrue(readService.isRead(SCHOOL, first.getId(), 6L, now - SCHOOL.getTtl() - 1));
        readService.readAll(first.getId());
        assertTrue(readService.isRead(SCHOOL, first.getId(), 6L, now));
        // Following the second notice twice cancels out, so only the first stays followed.
        noticeService.setNoticeFollow(second.getId(), school);
        noticeService.setNoticeFollow(first.getId(), school);
        noticeService.setNoticeFollow(second.getId(), school);
        assertEquals(List.of(first), noticeService.fetchUserFollowNotice(school, school, null, null));
        // Deletion is soft: isDelete becomes 1, and a second delete reports ERROR_DATA_NOT_EXIST.
        noticeService.delNotice(first.getId());
        assertEquals(1L, noticeService.getById(first.getId()).getIsDelete());
        assertEquals(0, noticeService.fetchUserFollowNotice(school, 1, 10).getTotal());
        assertEquals(Set.of("" + second.getId()), noticeService.getUnReadNoticeSet(SCHOOL, school, 2L));
        assertEquals(ERROR_DATA_NOT_EXIST.getCode(), noticeService.delNotice(first.getId()).getCode());
    }

    @Test
    void baseData() throws IOException {
        // Expected values come from stubs/platform.json, which the stub reads again each time it
        // starts.
        assertEquals("10", baseService.getClassList(1L).get(0).getId());
        assertEquals(2, baseService.getAllClassList(1L).size());
        assertEquals(baseService.getParentUser(3L, 4L), baseService.getParentUser("p4"));
        assertEquals(4L, baseService.getParentList(10L).get(0).getId());
        assertEquals(2, baseService.getSchoolListByOrgId(100L).size());
        assertEquals(2, baseService.getSchoolUserCountByUserType(1L, "2"));
        // changeChildren writes orgId 200 into the stub's in-memory data, which getUserInfo then
        // returns; user 9 is absent and gives null.
        assertTrue(baseService.changeChildren(200L, 4L));
        assertEquals(200L, baseService.getUserInfo(4L).getOrgId());
        assertNull(baseService.getUserInfo(9L));
        // With the server stopped, a lookup must throw BizException with ERROR_NET_GENERAL's
        // message. Restarting reloads the file and drops the orgId change.
        platform.stop(0);
        assertEquals(ERROR_NET_GENERAL.getMessage(), assertThrows(BizException.class, () -> baseService.getUserInfo(1L)).getMessage());
        platform = PlatformStub.start(18080);
    }

    @Test
    void checkIns() {
        List<CheckInVO> checkIns = checkInService.getCheckIn(new CheckInDto(3L, 2026, 12));
        assertEquals(1, checkInService.getCheckInConfig(1L, 10L, 1).size());
        long now = System.currentTimeMillis();
        // Every check-in gets the current time as its time and as its student id; the read mark
        // below also uses that value. Only 9002 must then stay unread.
        checkIns.forEach(checkIn -> checkIn.setTime(now));
        checkIns.forEach(checkIn -> checkIn.setStudentId(now));
        readService.read(CHECK_IN, 9001L, now);
        assertEquals(Set.of("9002"), checkInService.getUnReadCheckInSet(CHECK_IN, checkIns, 1L));
    }

    @Test
    void myWork() {
        assertEquals(1, jobService.getJob(1L, 1, null, null, "1").getUnReadCount());
        jobService.updateMessage(2L, "1", 1L);
        // After updateMessage, user 1's unread count goes from 1 to 2. updateAll and delete then
        // bring it to 0, leaving one job.
        assertEquals(2, jobService.getJob(1L, 1, null, null, "1").getUnReadCount());
        jobService.updateAll(1L, "1");
        jobService.delete(1L, "1", 1L);
        assertEquals(0, jobService.getJob(1L, 1, null, null, "1").getUnReadCount());
        assertEquals(1, jobService.getJob(1L, 1, null, null, "1").getList().size());
        assertEquals(ERROR_DATA_NOT_EXIST.getCode(), jobService.delete(3L, "2", 2L).getCode());
        // Masking with Integer.MAX_VALUE keeps the id non-negative and within int range, because
        // getJob takes the group as an int.
        long group = System.nanoTime() & Integer.MAX_VALUE;
        groupsChatService.send(Msg.builder().schoolId(1L).groupId(group).userId(4L).content("a").build());
        groupsChatService.send(Msg.builder().schoolId(1L).groupId(group).userId(1L).content("b").build());
        assertEquals(1, jobService.getJob(1L, 3, (int) group, null, "1").getUnReadCount());
    }
}
