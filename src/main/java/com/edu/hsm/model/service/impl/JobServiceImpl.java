/*
 * Serves a user's to-do list and its unread count. Type 3 is built locally from unread group
 * messages via MsgService and UserGroupsService; other types are fetched from the job platform,
 * which also handles marking jobs read and deleting them. Platform calls go through
 * PlatformClient, and change turns its BizException into a not-found result.
 */
package com.edu.hsm.model.service.impl;

import static com.edu.hsm.model.common.config.BaseApiConfig.JOB_HOST;
import static com.edu.hsm.model.service.impl.PlatformClient.*;

import com.alibaba.fastjson.JSONObject;
import com.edu.commons.support.model.ResponseResult;
import com.edu.hsm.model.bo.Msg;
import com.edu.hsm.model.common.enums.*;
import com.edu.hsm.model.common.exception.BizException;
import com.edu.hsm.model.service.*;
import com.edu.hsm.model.vo.job.JobVO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class JobServiceImpl implements JobService {

    @Resource
    private MsgService msgService;

    @Resource
    private UserGroupsService userGroupsService;

    @Override
    public JobVO getJob(Long userId, Integer jobType, Integer groupId, Integer level, String defaultSchoolSelected) {
        // For type 3, defaultSchoolSelected must be a numeric school id and groupId is the group
        // whose messages are listed.
        if (jobType == 3) {
            Long schoolId = Long.valueOf(defaultSchoolSelected);
            // A null chat id covers every chat in the group, and only messages after the user's
            // clear time are returned.
            List<Msg> msgs = msgService.unReadList(schoolId, groupId.longValue(), null,
                    userGroupsService.getDelMsgTime(userId, groupId.longValue(), schoolId));
            // The user's own messages are dropped, so the count covers only what others sent.
            msgs.removeIf(msg -> userId.equals(msg.getUserId()));
            return new JobVO(msgs.size(), msgs);
        }
        List<JSONObject> jobs = list(JSONObject.class, JOB_HOST + JobApiEnum.LIST_JOB.getUrl(), "userId", userId,
                "bizType", jobType, "schoolId", defaultSchoolSelected, "level", level);
        // Jobs whose isRead is missing or false count as unread; three jobs with one read give an
        // unread count of 2.
        return new JobVO((int) jobs.stream().filter(job -> !job.getBooleanValue("isRead")).count(), jobs);
    }

    @Override
    public ResponseResult<?> updateMessage(Long msgId, String bizType, Long userId) {
        return change(JobApiEnum.READ_JOB, msgId, bizType, userId);
    }

    @Override
    public ResponseResult<?> updateAll(Long userId, String bizType) {
        // The platform's reply value is ignored; success is returned once the call does not throw.
        redAllJob(userId, bizType);
        return ResponseResult.success(null);
    }

    @Override
    public ResponseResult<?> delete(Long msgId, String bizType, Long userId) {
        return change(JobApiEnum.DELETE_JOB, msgId, bizType, userId);
    }

    @Override
    public void redAllJob(Long userId, String bizType) {
        get(Integer.class, JOB_HOST + JobApiEnum.READ_ALL_JOB.getUrl(), "userId", userId, "bizType", bizType, "isRead", true);
    }

    /*平台没有这条待办时返回数据不存在*/
    private ResponseResult<?> change(JobApiEnum api, Long msgId, String bizType, Long userId) {
        try {
            get(Integer.class, JOB_HOST + api.getUrl(), "id", msgId, "bizType", bizType, "userId", userId);
            return ResponseResult.success(null);
        } catch (BizException e) {
            return ResponseResult.failure(ReturnCodeEnum.ERROR_DATA_NOT_EXIST);
        }
    }
}
