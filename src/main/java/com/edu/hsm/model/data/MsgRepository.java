/*
 * Declares data access for Msg records keyed by Long, filtered by MsgExample criteria, all
 * inherited.
 */
package com.edu.hsm.model.data;

import com.edu.hsm.model.bo.Msg;
import com.edu.hsm.model.criteria.MsgExample;
import com.edu.mybatis.data.CrudRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface MsgRepository extends CrudRepository<Msg, MsgExample, Long> {

}
