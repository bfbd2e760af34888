/*
 * Stores school notices in the database and mirrors them into Redis: a set of unread notice ids
 * per message type, school and user type, and a set of followed notice ids per user. Creating a
 * notice adds it to its unread set; deleting it soft-deletes the row and removes it from that set.
 * Read counts come from the per-notice read sets that ReadServiceImpl fills, found through its
 * readKey. Listing queries go through example, which keeps only undeleted notices, newest first.
 */
package com.edu.hsm.model.service.impl;

import com.edu.commons.support.model.ResponseResult;
import com.edu.component.page.PageRecord;
import com.edu.component.service.IRedisService;
import com.edu.hsm.model.bo.Notice;
import com.edu.hsm.model.cache.GetByIdCacheService;
import com.edu.hsm.model.common.enums.*;
import com.edu.hsm.model.criteria.NoticeExample;
import com.edu.hsm.model.data.NoticeRepository;
import com.edu.hsm.model.service.NoticeService;

import java.util.*;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class NoticeServiceImpl extends GetByIdCacheService<NoticeRepository, Notice, NoticeExample, Long> implements NoticeService {

    /**
     * Key prefix of each user's set of followed notice ids, such as NOTICE:FOLLOW:42 for user 42.
     */
    private static final String FOLLOW_PREFIX = "NOTICE:FOLLOW:";

    @Resource
    private IRedisService redisService;

    @Override
    public ResponseResult createNotice(Notice notice) {
        // An unknown type is rejected up front, since the cache key below is built from the
        // looked-up type.
        if (MsgTypeEnum.getByCode(notice.getMsgType()) == null) {
            return ResponseResult.failure(ReturnCodeEnum.ERROR_PARAMS);
        }
        notice.setIsDelete(IsDeleteEnum.NORMAL.getCode());
        notice.setCreateTime(new Date());
        // The row must be inserted before caching, because the generated id is what goes into the
        // unread set.
        dao.insertSelective(notice);
        addNoticeToCache(notice);
        return ResponseResult.success(notice);
    }

    @Override
    public ResponseResult delNotice(Long noticeId) {
        Notice notice = getById(noticeId);
        // A missing notice and one already marked deleted are both reported as not existing, so
        // deleting twice fails the second time.
        if (notice == null || !IsDeleteEnum.NORMAL.getCode().equals(notice.getIsDelete())) {
            return ResponseResult.failure(ReturnCodeEnum.ERROR_DATA_NOT_EXIST);
        }
        // Soft delete: only the isDelete flag changes and the row stays.
        editById(Notice.builder().id(noticeId).isDelete(IsDeleteEnum.DELETED.getCode()).build());
        // The notice loaded before the edit still holds the type, school and user type needed to
        // find its unread set.
        deleteNoticeFromCache(notice);
        return ResponseResult.success(null);
    }

    @Override
    public PageRecord<Notice> queryByPage(Integer userType, Long userId, Integer pageNo, Integer pageSize) {
        NoticeExample example = example(null, null);
        // and() adds a second criteria group joined with AND, so the undeleted filter from example
        // stays in force.
        example.and().andEqualTo("userType", userType).andEqualTo("userId", userId);
        return page(example, pageNo, pageSize);
    }

    @Override
    public List<Notice> fetchParentNoticeByMsgType(MsgTypeEnum msgType, Long childId, String userId, Long schoolId,
                                                   Long cid, Long clazzId, Integer role) {
        NoticeExample example = example(schoolId, msgType.getValue());
        // A null clazzId drops the class condition, leaving school, type and undeleted filters.
        example.and().andEqualTo("clazzId", clazzId);
        return dao.selectByExample(example);
    }

    @Override
    public PageRecord<Notice> fetchParentNoticeByMsgType(MsgTypeEnum msgType, Long childId, String userId, Long schoolId,
                                                         Integer pageNo, Integer pageSize) {
        return page(example(schoolId, msgType.getValue()), pageNo, pageSize);
    }

    @Override
    public PageRecord<Notice> fetchTeacherAdminNotice(Long userId, Long schoolId, Integer type, Integer pageNo, Integer pageSize) {
        return page(example(schoolId, type), pageNo, pageSize);
    }

    @Override
    public int getReadUserCountFromCache(Long noticeId) {
        Notice notice = getById(noticeId);
        // Counts distinct user ids in the notice's read set; a missing notice gives 0.
        return notice == null ? 0 : redisService.sMembers(ReadServiceImpl.readKey(MsgTypeEnum.getByCode(notice.getMsgType()), noticeId)).size();
    }

    @Override
    public void addNoticeToCache(Notice notice) {
        MsgTypeEnum msgType = MsgTypeEnum.getByCode(notice.getMsgType());
        // The key is shared with deleteNoticeFromCache and getUnReadNoticeSet, so all three must
        // build it from the same type, school and user type.
        String key = unReadKey(msgType, notice.getSchoolId(), notice.getUserType());
        redisService.sAdd(key, String.valueOf(notice.getId()));
        // Each add renews the whole set's expiry to the type's ttl, so the set lives until ttl
        // after its latest notice.
        redisService.expire(key, msgType.getTtl());
    }

    @Override
    public void deleteNoticeFromCache(Notice notice) {
        redisService.sRem(unReadKey(MsgTypeEnum.getByCode(notice.getMsgType()), notice.getSchoolId(), notice.getUserType()),
                String.valueOf(notice.getId()));
    }

    @Override
    public Set<String> getUnReadNoticeSet(MsgTypeEnum msgType, Long schoolId, Long userType) {
        return redisService.sMembers(unReadKey(msgType, schoolId, userType));
    }

    @Override
    public ResponseResult setNoticeFollow(Long noticeId, Long userId) {
        if (getById(noticeId) == null) {
            return ResponseResult.failure(ReturnCodeEnum.ERROR_DATA_NOT_EXIST);
        }
        // Follow acts as a toggle: sAdd returning 0 means the id was already in the set, so it is
        // removed instead; calling twice leaves the notice unfollowed.
        if (redisService.sAdd(FOLLOW_PREFIX + userId, String.valueOf(noticeId)) == 0) {
            redisService.sRem(FOLLOW_PREFIX + userId, String.valueOf(noticeId));
        }
        return ResponseResult.success(null);
    }

    @Override
    public boolean isFollow(Long noticeId, Long userId) {
        return redisService.sIsMember(FOLLOW_PREFIX + userId, String.valueOf(noticeId));
    }

    @Override
    public List<Notice> fetchUserFollowNotice(Long userId, Long schoolId, Long cid, Integer roleCode) {
        return dao.selectByExample(followExample(userId, schoolId));
    }

    @Override
    public PageRecord<Notice> fetchUserFollowNotice(Long userId, Integer pageNo, Integer pageSize) {
        return page(followExample(userId, null), pageNo, pageSize);
    }

    /*未删除的通知，按时间倒序，为null的条件不参与查询*/
    private NoticeExample example(Long schoolId, Integer msgType) {
        NoticeExample example = new NoticeExample();
        example.setOrderByClause("id desc");
        example.createCriteria().andEqualTo("isDelete", IsDeleteEnum.NORMAL.getCode()).andEqualTo("schoolId", schoolId)
                .andEqualTo("msgType", msgType);
        return example;
    }

    private NoticeExample followExample(Long userId, Long schoolId) {
        // Followed ids come from Redis, so a notice deleted after being followed stays in the set
        // but is filtered out by example.
        Set<String> ids = redisService.sMembers(FOLLOW_PREFIX + userId);
        /*没有关注时 in () 不合法*/
        ids.add("0");
        // A null schoolId drops the school filter, leaving followed, undeleted notices of any
        // type.
        NoticeExample example = example(schoolId, null);
        example.and().andIn("id", ids);
        return example;
    }

    private static String unReadKey(MsgTypeEnum msgType, Long schoolId, Object userType) {
        // Parts are joined with colons; an Integer user type 1 and a Long 1 both print as 1, so a
        // set stored from a notice is found by a Long lookup.
        return msgType.buildRedisKeyStr() + ":" + schoolId + ":" + userType;
    }
}
