/*
 * Paths of the job platform's endpoints; JobServiceImpl appends each to JOB_HOST and calls it
 * through PlatformClient.
 */
package com.edu.hsm.model.common.enums;

public enum JobApiEnum {
    //待办列表
    LIST_JOB("/api/pub/job/listJob"),
    //已读、未读切换
    READ_JOB("/api/pub/job/readJob"),
    //全部已读
    READ_ALL_JOB("/api/pub/job/readAllJob"),
    //删除
    DELETE_JOB("/api/pub/job/deleteJob");

    private String url;

    public String getUrl() {
        return url;
    }

    JobApiEnum(String url) {
        this.url = url;
    }
}
