/* Stand-in for the maker's CRUD service. */
package com.edu.mybatis.service;

public interface CrudService<Po, Example, Type> {

    Po getById(Type id);

    int editById(Po record);
}
