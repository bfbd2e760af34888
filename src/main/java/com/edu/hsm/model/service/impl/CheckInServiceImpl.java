/*
 * Fetches check-in records and check-in settings from the platform over HTTP through
 * PlatformClient, and works out which check-ins a user has not yet read by asking ReadService.
 * Null arguments are dropped from the request query, so they narrow nothing. Platform failures
 * surface as BizException thrown by PlatformClient.
 */
package com.edu.hsm.model.service.impl;

import static com.edu.hsm.model.common.config.BaseApiConfig.BASE_HOST;
import static com.edu.hsm.model.service.impl.PlatformClient.list;

import com.edu.hsm.model.common.enums.*;
import com.edu.hsm.model.dto.CheckInDto;
import com.edu.hsm.model.service.*;
import com.edu.hsm.model.vo.*;

import java.util.*;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CheckInServiceImpl implements CheckInService {

    @Resource
    private ReadService readService;

    @Override
    public List<CheckInVO> getCheckIn(Long userId, Integer year, Integer month) {
        // The user id is sent as studentId; a null year or month is left out of the query.
        return list(CheckInVO.class, BASE_HOST + BaseApiEnum.GET_CHECKIN.getUrl(), "studentId", userId, "year", year, "month", month);
    }

    @Override
    public List<CheckInVO> getCheckIn(CheckInDto checkInDto) {
        return getCheckIn(checkInDto.getUserId(), checkInDto.getYear(), checkInDto.getMonth());
    }

    @Override
    public List<CheckInConfigVO> getCheckInConfig(Long schoolId, Long clazzId, Integer length) {
        List<CheckInConfigVO> configs = list(CheckInConfigVO.class, BASE_HOST + BaseApiEnum.GET_CHECKIN_CONFIG.getUrl(),
                "schoolId", schoolId, "classInfoId", clazzId);
        // Trims the list to at most length items: six configs with length 4 give the first four as
        // a subList view, while a null length or a shorter list returns everything.
        return length == null || configs.size() <= length ? configs : configs.subList(0, length);
    }

    @Override
    public Set<String> getUnReadCheckInSet(MsgTypeEnum msgType, List<CheckInVO> checkInList, Long schoolId) {
        // A check-in counts as unread unless isRead says otherwise for its own student and time;
        // ids come back as strings, so repeats collapse into one entry.
        return checkInList.stream().filter(checkIn -> !readService.isRead(msgType, checkIn.getId(), checkIn.getStudentId(), checkIn.getTime()))
                .map(checkIn -> String.valueOf(checkIn.getId())).collect(Collectors.toSet());
    }
}
