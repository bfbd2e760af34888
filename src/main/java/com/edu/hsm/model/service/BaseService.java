/*
 * Declares lookups of users, parents, teachers, classes and schools that return view objects, plus
 * changeChildren, which takes an org id and a user id and reports success as a boolean.
 */
package com.edu.hsm.model.service;

import com.edu.hsm.model.vo.BaseAppUserVO;
import com.edu.hsm.model.vo.BaseClassVO;
import com.edu.hsm.model.vo.BaseParentVO;
import com.edu.hsm.model.vo.BaseSchoolVO;
import com.edu.hsm.model.vo.BaseTeacherVO;
import com.edu.hsm.model.vo.BaseUserVO;

import java.util.List;

public interface BaseService {

    /***
     * 基础数据查询
     ***/
    BaseUserVO getUserInfo(Long userId);

    /**
     * Overload of the account-based lookup below; this one identifies the parent by child and
     * parent user ids.
     */
    BaseParentVO getParentUser(Long childUserId, Long parentUserId);

    BaseParentVO getParentUser(String account);

    BaseTeacherVO getTeacherUser(Long userId);

    /**
     * The account-based teacher lookup returns a BaseAppUserVO, unlike the id-based overload,
     * which returns BaseTeacherVO.
     */
    BaseAppUserVO getTeacherUser(String account);

    List<BaseClassVO> getAllClassList(Long teacherId);

    List<BaseClassVO> getClassList(Long teacherId);

    List<BaseParentVO> getParentList(Long clazzId);

    List<BaseTeacherVO> getTeacherList(Long clazzId);

    /**
     * Varargs, so callers may pass any number of ids or an existing array.
     */
    List<BaseClassVO> getClazzListByIds(Long... clazzIds);

    List<BaseSchoolVO> getSchoolListByIds(Long... schoolIds);

    List<BaseSchoolVO> getSchoolListByOrgId(Long orgId);

    /**
     * The user type is passed as a String and the count comes back boxed as Integer.
     */
    Integer getSchoolUserCountByUserType(Long schoolId, String userType);

    Integer getClazzUserCountByUserType(Long clazzId, String userType);

    /**
     * 切换宝贝
     *
     * @param orgId
     * @param userId
     * @return
     */
    boolean changeChildren(Long orgId, Long userId);
}
