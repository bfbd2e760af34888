/*
 * Serves user, class, school and count lookups from the remote base-data platform. Each method
 * turns its arguments into named query parameters and passes them, with a reply type and an
 * endpoint URL, to PlatformClient's get or list helper. Those helpers return one object or a list.
 * No state is kept between calls; only getAllClassList chains two requests, the first feeding the
 * second.
 */
package com.edu.hsm.model.service.impl;

import static com.edu.hsm.model.common.config.BaseApiConfig.BASE_HOST;
import static com.edu.hsm.model.service.impl.PlatformClient.*;

import com.edu.hsm.model.common.enums.*;
import com.edu.hsm.model.service.BaseService;
import com.edu.hsm.model.vo.*;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class BaseServiceImpl implements BaseService {

    /**
     * The URL is the configured host followed directly by the enum's path, with nothing inserted
     * between them.
     */
    private static String url(BaseApiEnum api) {
        return BASE_HOST + api.getUrl();
    }

    @Override
    public BaseUserVO getUserInfo(Long userId) {
        return get(BaseUserVO.class, url(BaseApiEnum.GET_USER_INFO), "id", userId);
    }

    @Override
    public BaseParentVO getParentUser(Long childUserId, Long parentUserId) {
        return get(BaseParentVO.class, url(BaseApiEnum.GET_PARENT), "studentId", childUserId, "id", parentUserId);
    }

    @Override
    public BaseParentVO getParentUser(String account) {
        // Uses the same account endpoint as getTeacherUser(String), but maps the reply onto a
        // parent view instead of an app-user view.
        return get(BaseParentVO.class, url(BaseApiEnum.GET_USER_BY_ACCOUNT), "account", account);
    }

    @Override
    public BaseTeacherVO getTeacherUser(Long userId) {
        return get(BaseTeacherVO.class, url(BaseApiEnum.GET_TEACHER), "id", userId);
    }

    @Override
    public BaseAppUserVO getTeacherUser(String account) {
        return get(BaseAppUserVO.class, url(BaseApiEnum.GET_USER_BY_ACCOUNT), "account", account);
    }

    @Override
    public List<BaseClassVO> getAllClassList(Long teacherId) {
        // Makes two remote calls: the teacher is first resolved to a school, then every class of
        // that school is listed, so unlike getClassList the result is not limited to the teacher's
        // own classes.
        Long schoolId = getTeacherUser(teacherId).getSchoolId();
        return list(BaseClassVO.class, url(BaseApiEnum.GET_CLAZZ_BY_SCHOOL), "schoolId", schoolId);
    }

    @Override
    public List<BaseClassVO> getClassList(Long teacherId) {
        return list(BaseClassVO.class, url(BaseApiEnum.GET_CLAZZ_BY_TEACHER), "teacherId", teacherId);
    }

    @Override
    public List<BaseParentVO> getParentList(Long clazzId) {
        // Parents and teachers of one class come from separate requests, each filtered by
        // classInfoId and narrowed by user type.
        return list(BaseParentVO.class, url(BaseApiEnum.GET_PARENT_LIST_BY_CLAZZ), "classInfoId", clazzId, "userType", UserTypeEnum.PARENT.getValue());
    }

    @Override
    public List<BaseTeacherVO> getTeacherList(Long clazzId) {
        return list(BaseTeacherVO.class, url(BaseApiEnum.GET_TEACHER_BY_PARENT), "classInfoId", clazzId, "userType", UserTypeEnum.TEACHER.getValue());
    }

    @Override
    public List<BaseClassVO> getClazzListByIds(Long... clazzIds) {
        // The varargs ids are joined into one comma-separated parameter, so ids 10 and 11 become
        // "10,11" and any number of ids costs a single request.
        return list(BaseClassVO.class, url(BaseApiEnum.GET_CLAZZ_LIST_BY_CLAZZ_IDS), "id", StringUtils.join(clazzIds, ","));
    }

    @Override
    public List<BaseSchoolVO> getSchoolListByIds(Long... schoolIds) {
        return list(BaseSchoolVO.class, url(BaseApiEnum.GET_SCHOOL_LIST_BY_SCHOOL_IDS), "id", StringUtils.join(schoolIds, ","));
    }

    @Override
    public List<BaseSchoolVO> getSchoolListByOrgId(Long orgId) {
        return list(BaseSchoolVO.class, url(BaseApiEnum.GET_SCHOOL_LIST_BY_ORG_ID), "orgId", orgId);
    }

    @Override
    public Integer getSchoolUserCountByUserType(Long schoolId, String userType) {
        return get(Integer.class, url(BaseApiEnum.GET_SCHOOL_USER_COUNT_BY_USER_TYPE), "schoolId", schoolId, "userType", userType);
    }

    @Override
    public Integer getClazzUserCountByUserType(Long clazzId, String userType) {
        return get(Integer.class, url(BaseApiEnum.GET_CLAZZ_USER_COUNT_BY_USER_TYPE), "classInfoId", clazzId, "userType", userType);
    }

    @Override
    public boolean changeChildren(Long orgId, Long userId) {
        // The platform replies with a count; any value above zero is read as success, so a count
        // of 0 gives false.
        return get(Integer.class, url(BaseApiEnum.CHANGE_CHILDREN), "id", userId, "orgId", orgId) > 0;
    }
}
