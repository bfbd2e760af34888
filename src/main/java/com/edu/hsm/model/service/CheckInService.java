package com.edu.hsm.model.service;

import com.edu.hsm.model.common.enums.MsgTypeEnum;
import com.edu.hsm.model.dto.CheckInDto;
import com.edu.hsm.model.vo.CheckInConfigVO;
import com.edu.hsm.model.vo.CheckInVO;

import java.util.List;
import java.util.Set;

/**
 * Check-ins can be queried by user id with year and month, or through a CheckInDto. Unread entries
 * come back as a set of strings.
 */
public interface CheckInService {

    /**
     * 查询
     *
     * @param userId   用户id
     * @param year     年
     * @param month    月
     * @return
     */
    List<CheckInVO> getCheckIn(Long userId, Integer year, Integer month);

    /**
     * 查询
     *
     * @param checkInDto
     * @return
     */
    List<CheckInVO> getCheckIn(CheckInDto checkInDto);

    /**
     * 获取打卡配置
     *
     * @param schoolId  学校id
     * @param clazzId 班级id
     * @return
     */
    List<CheckInConfigVO> getCheckInConfig(Long schoolId, Long clazzId, Integer length);

    /**
     * 获取打卡消息未读集合
     *
     * @param msgType     消息类型
     * @param checkInList 打卡列表
     * @param schoolId    学校id
     * @return
     */
    Set<String> getUnReadCheckInSet(MsgTypeEnum msgType, List<CheckInVO> checkInList, Long
            schoolId);
}
