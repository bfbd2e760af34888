/*
 * Maps each remote API call to its relative path; each path starts with a slash, holds no host
 * part, and getUrl returns it unchanged.
 */
package com.edu.hsm.model.common.enums;

public enum BaseApiEnum {
//    校验token
    CHEEK_USER_TOKEN("/api/pub/edu/checkUserToken"),
    //家长信息
    GET_PARENT("/api/pub/home/school/getEduPatriarchVoByUserId"),
    /**
     * Teacher details looked up by teacher id.
     */
    GET_TEACHER("/api/pub/home/school/getEduTeacherVoByTeacherId"),
    //考勤信息
    GET_CHECKIN("/api/pub/home/school/listEduAttendanceByStudentId"),
    //打卡设置信息
    GET_CHECKIN_CONFIG("/api/pub/home/school/listEduCardItemConfig"),
    //查班级信息
    GET_CLAZZ_BY_SCHOOL("/api/pub/home/school/listEduClassInfoVoBySchoolId"),
    //查老师的班级信息
    GET_CLAZZ_BY_TEACHER("/api/pub/home/school/listEduClassInfoVoByTeacherId"),
    //班级中的家长集合
    GET_PARENT_LIST_BY_CLAZZ("/api/pub/home/school/listEduPatriarchVoByClassInfoId"),

    /**
     * The path name points to a lookup of teachers by student id.
     */
    GET_TEACHER_BY_PARENT("/api/pub/home/school/listEduTeacherVoByStudentId"),

    GET_USER_INFO("/api/pub/edu/getUserById"),

    /**
     * Class records for a set of class ids.
     */
    GET_CLAZZ_LIST_BY_CLAZZ_IDS("/api/pub/home/school/listEduClassInfoVoByIds"),

    /**
     * School records for a set of school ids.
     */
    GET_SCHOOL_LIST_BY_SCHOOL_IDS("/api/pub/edu/listSchoolByIds"),

    GET_SCHOOL_LIST_BY_ORG_ID("/api/pub/home/school/listSchoolByOrgId"),

    /**
     * User totals per user type for a school; the entry below does the same per class.
     */
    GET_SCHOOL_USER_COUNT_BY_USER_TYPE("/api/pub/home/school/userTotalByUserType"),

    GET_CLAZZ_USER_COUNT_BY_USER_TYPE("/api/pub/home/school/userTotalByUserTypeAndClassId"),

    GET_USER_BY_ACCOUNT("/api/pub/edu/getUserByAccount"),

    CHANGE_CHILDREN("/api/pub/basics/changeChildren");


    private String url;

    public String getUrl() {
        return url;
    }

    BaseApiEnum(String url) {
        this.url = url;
    }
}
