/*
 * Declares data access for GroupsChat records keyed by Long, filtered by GroupsChatExample
 * criteria, all inherited from CrudRepository.
 */
package com.edu.hsm.model.data;

import com.edu.hsm.model.bo.GroupsChat;
import com.edu.hsm.model.criteria.GroupsChatExample;
import com.edu.mybatis.data.CrudRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface GroupsChatRepository extends CrudRepository<GroupsChat, GroupsChatExample, Long> {

}
