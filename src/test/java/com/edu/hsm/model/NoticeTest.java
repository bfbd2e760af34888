package com.edu.hsm.model;

import static com.edu.hsm.model.common.enums.MsgTypeEnum.SCHOOL;
import static com.edu.hsm.model.common.enums.ReturnCodeEnum.ERROR_DATA_NOT_EXIST;
import static com.edu.hsm.model.common.enums.ReturnCodeEnum.ERROR_PARAMS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.edu.hsm.model.bo.Notice;
import com.edu.hsm.model.common.enums.IsDeleteEnum;
import com.edu.hsm.model.service.NoticeService;
import com.edu.hsm.model.service.ReadService;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class NoticeTest {

    @Resource
    private NoticeService noticeService;

    @Resource
    private ReadService readService;

    @Test
    void noticesAndReadMarks() {
        long school = System.nanoTime(), now = System.currentTimeMillis();
        assertEquals(ERROR_PARAMS.getCode(), noticeService.createNotice(Notice.builder().msgType(9).build()).getCode());
        Notice.NoticeBuilder builder = Notice.builder().schoolId(school).userId(school).userType(2).msgType(2).title("t");
        Notice first = (Notice) noticeService.createNotice(builder.clazzId(10L).build()).getData();
        Notice second = (Notice) noticeService.createNotice(builder.clazzId(11L).build()).getData();
        assertEquals(2, noticeService.queryByPage(2, school, 1, 10).getTotal());
        assertEquals(second.getId(), noticeService.fetchParentNoticeByMsgType(SCHOOL, null, null, school, 1, 10).getRecords().get(0).getId());
        assertEquals(List.of(first), noticeService.fetchParentNoticeByMsgType(SCHOOL, null, null, school, null, 10L, null));
        assertEquals(0, noticeService.fetchTeacherAdminNotice(null, school, 1, 1, 10).getTotal());
        assertEquals(Set.of("" + first.getId(), "" + second.getId()), noticeService.getUnReadNoticeSet(SCHOOL, school, 2L));

        readService.read(SCHOOL, first.getId(), 5L);
        assertEquals(1, noticeService.getReadUserCountFromCache(first.getId()));
        assertTrue(readService.isRead(SCHOOL, first.getId(), 5L, now));
        assertFalse(readService.isRead(SCHOOL, first.getId(), 6L, now));
        assertTrue(readService.isRead(SCHOOL, first.getId(), 6L, now - SCHOOL.getTtl() - 1));
        readService.readAll(first.getId());
        assertTrue(readService.isRead(SCHOOL, first.getId(), 6L, now));

        noticeService.setNoticeFollow(second.getId(), school);
        noticeService.setNoticeFollow(first.getId(), school);
        noticeService.setNoticeFollow(second.getId(), school);
        assertFalse(noticeService.isFollow(second.getId(), school));
        assertEquals(List.of(first), noticeService.fetchUserFollowNotice(school, school, null, null));
        assertEquals(ERROR_DATA_NOT_EXIST.getCode(), noticeService.setNoticeFollow(-1L, school).getCode());

        noticeService.delNotice(first.getId());
        assertEquals(IsDeleteEnum.DELETED.getCode(), noticeService.getById(first.getId()).getIsDelete());
        assertEquals(0, noticeService.fetchUserFollowNotice(school, 1, 10).getTotal());
        assertEquals(Set.of("" + second.getId()), noticeService.getUnReadNoticeSet(SCHOOL, school, 2L));
        assertEquals(ERROR_DATA_NOT_EXIST.getCode(), noticeService.delNotice(first.getId()).getCode());
    }
}
