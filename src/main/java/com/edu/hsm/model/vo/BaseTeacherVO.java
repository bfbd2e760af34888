/*
 * Carries a teacher's ids, account, avatar, school and class names, an admin flag and taught
 * subjects, with numeric Long ids.
 */
package com.edu.hsm.model.vo;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok names this boolean's accessors isAdmin() and setAdmin(), so its bean property is admin.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
public class BaseTeacherVO {

    /*主键*/
    private Long id;

    /*之前的BasicId*/
    private Long oldBasicId;

    /*姓名*/
    private String name;

    /*账号*/
    private String account;

    /*头像*/
    private String userAvatar;

    /*学校id*/
    private Long schoolId;

    /*班级id*/
    private Long classInfoId;

    /*学校名称*/
    private String schoolName;

    /*班级名称*/
    private String classInfoName;

    /*是否管理员*/
    private boolean isAdmin;

    /**
     * Stays null unless set, since the builder gives no default list.
     */
    private List<SubjectVo> eduSubjectVoList;

    /**
     * Each subject is only a code and a display name.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    @Builder
    public static class SubjectVo {
        /*科目代码*/
        private String code;

        /*科目名称*/
        private String name;
    }
}
