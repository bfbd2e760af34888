/*
 * Declares data access for Notice records keyed by Long, filtered by NoticeExample criteria, all
 * inherited.
 */
package com.edu.hsm.model.data;

import com.edu.hsm.model.bo.Notice;
import com.edu.hsm.model.criteria.NoticeExample;
import com.edu.mybatis.data.CrudRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface NoticeRepository extends CrudRepository<Notice, NoticeExample, Long> {

}
