/* 替身(stand-in)：厂商 mybatis 组件的通用仓库接口，交给 tk.mybatis 通用 Mapper 实现 */
package com.edu.mybatis.data;

import tk.mybatis.mapper.common.Mapper;

public interface CrudRepository<Po, Example, Type> extends Mapper<Po> {
}
