/* Stand-in for the maker's CRUD service base. */
package com.edu.mybatis.service;

import com.edu.component.page.PageRecord;
import com.edu.mybatis.data.CrudRepository;

import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractCrudService<Dao extends CrudRepository<Po, Example, Type>, Po, Example, Type>
        implements CrudService<Po, Example, Type> {

    @Autowired
    protected Dao dao;

    @Override
    public Po getById(Type id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public int editById(Po record) {
        return dao.updateByPrimaryKeySelective(record);
    }

    protected PageRecord<Po> page(Example example, Integer pageNo, Integer pageSize) {
        return new PageRecord<>(pageNo, pageSize, dao.selectCountByExample(example),
                dao.selectByExampleAndRowBounds(example, new RowBounds((pageNo - 1) * pageSize, pageSize)));
    }
}
