package com.edu.hsm.model.service;

import com.edu.commons.support.model.ResponseResult;
import com.edu.component.page.PageRecord;
import com.edu.hsm.model.bo.Notice;
import com.edu.hsm.model.common.enums.MsgTypeEnum;
import com.edu.hsm.model.criteria.NoticeExample;
import com.edu.mybatis.service.CrudService;

import java.util.List;
import java.util.Set;

/**
 * The two fetchParentNoticeByMsgType overloads take userId as a String, while the other methods
 * take Long. The list overload also takes cid, clazzId and role, and the paged one takes pageNo
 * and pageSize.
 */
public interface NoticeService extends CrudService<Notice, NoticeExample, Long> {

    /**
     * Results are reported through ResponseResult rather than the saved Notice.
     */
    ResponseResult createNotice(Notice notice);

    /**
     * Deletes by id only. deleteNoticeFromCache takes the whole Notice instead.
     */
    ResponseResult delNotice(Long noticeId);

    /**
     * userType is an Integer here, but getUnReadNoticeSet takes it as a Long.
     */
    PageRecord<Notice> queryByPage(Integer userType, Long userId, Integer pageNo, Integer pageSize);

    /**
     * - 家校立即分页-按时间倒叙
     * - 家校通知分页-按时间倒叙
     * - 家校关注分页-按时间倒叙
     *
     * @param msgType
     * @param childId
     * @param userId
     * @param schoolId
     * @return
     */
    List<Notice> fetchParentNoticeByMsgType(MsgTypeEnum msgType, Long childId, String userId, Long
            schoolId, Long cid, Long clazzId, Integer role);

    /**
     * 按消息类型分页查询家长通知
     *
     * @param msgType
     * @param userId
     * @param schoolId
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageRecord<Notice> fetchParentNoticeByMsgType(MsgTypeEnum msgType, Long childId, String userId,
                                                  Long schoolId, Integer pageNo, Integer pageSize);

    /**
     * 根据用户获取通知列表
     *
     * @param userId
     * @param schoolId
     * @param type
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageRecord<Notice> fetchTeacherAdminNotice(Long userId, Long schoolId, Integer type, Integer pageNo, Integer pageSize);

    /**
     * 查询通知查看人数,缓存
     *
     * @param noticeId
     * @return
     */
    int getReadUserCountFromCache(Long noticeId);

    /**
     * Takes the whole Notice. It pairs with deleteNoticeFromCache below.
     */
    void addNoticeToCache(Notice notice);

    /**
     * Removes the Notice that addNoticeToCache put in.
     */
    void deleteNoticeFromCache(Notice notice);

    /**
     * 获取未读通知集合
     *
     * @param msgType
     * @param schoolId
     * @param userType
     * @return
     */
    Set<String> getUnReadNoticeSet(MsgTypeEnum msgType, Long schoolId, Long userType);


    /**
     * 关注通知
     *
     * @param noticeId
     * @param userId
     * @return
     */
    ResponseResult setNoticeFollow(Long noticeId, Long userId);

    /**
     * 查询家长是否 对通知 关注
     *
     * @param noticeId
     * @param userId
     * @return
     */
    boolean isFollow(Long noticeId, Long userId);
    
    /**
     * 查询用户关注的通知
     *
     * @param userId
     * @param schoolId
     * @param cid
     * @param roleCode
     * @return
     */
    List<Notice> fetchUserFollowNotice(Long userId, Long schoolId, Long cid, Integer roleCode);

    /**
     * 查询
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageRecord<Notice> fetchUserFollowNotice(Long userId, Integer pageNo, Integer pageSize);
}
