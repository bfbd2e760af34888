/*
 * Declares data access for UserGroups records keyed by Long, filtered by UserGroupsExample
 * criteria, all inherited from CrudRepository.
 */
package com.edu.hsm.model.data;

import com.edu.hsm.model.bo.UserGroups;
import com.edu.hsm.model.criteria.UserGroupsExample;
import com.edu.mybatis.data.CrudRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface UserGroupsRepository extends CrudRepository<UserGroups, UserGroupsExample, Long> {

}
