/* Stand-in for the maker's repository: tk mapper's Mapper. */
package com.edu.mybatis.data;

import tk.mybatis.mapper.common.Mapper;

public interface CrudRepository<Po, Example, Type> extends Mapper<Po> {
}
