package com.edu.hsm.model.service;

import com.edu.commons.support.model.ResponseResult;
import com.edu.hsm.model.vo.job.JobVO;

/**
 * groupId and level are Integer here, while the other services use Long ids. redAllJob returns
 * nothing, but updateAll reports through ResponseResult.
 */
public interface JobService {


    /**
     * 我的工作
     * 1-获取待办工作
     * 2-即就申请
     * 3-调班申请
     * 4-班务群未读列表
     *
     * @param userId
     * @param jobType 1-即就申请 2-调班申请 3-班务群未读
     * @return
     */
    JobVO getJob(Long userId, Integer jobType, Integer groupId, Integer level, String defaultSchoolSelected);

    /**
     * 我的工作-消息未读、已读操作
     *
     * @param msgId
     * @param bizType
     * @param userId
     * @return
     */
    ResponseResult<?> updateMessage(Long msgId, String bizType, Long userId);

    /**
     * 我的工作-消息全部标记为已读
     *
     * @param userId
     * @param bizType
     * @return
     */
    ResponseResult<?> updateAll(Long userId, String bizType);

    /**
     * 我的工作-消息删除
     *
     * @param msgId
     * @param bizType
     * @param userId
     * @return
     */
    ResponseResult<?> delete(Long msgId, String bizType, Long userId);

    /**
     * 所有未读消息标为已读
     *
     * @param userId
     * @param bizType
     */
    void redAllJob(Long userId, String bizType);
}
