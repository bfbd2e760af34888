/* 替身(stand-in)：厂商 mybatis 组件的通用 CRUD 服务接口，只有本项目调用的成员 */
package com.edu.mybatis.service;

public interface CrudService<Po, Example, Type> {

    /**
     * 按主键查询
     */
    Po getById(Type id);

    /**
     * 按主键更新非空字段
     */
    int editById(Po record);
}
