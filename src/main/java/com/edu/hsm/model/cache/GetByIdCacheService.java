/*
 * Adds a Redis cache to lookups by id. getById returns the entity parsed from a cached JSON
 * string, or loads it from the database and caches it. editById deletes the entity's key and
 * checks that it is gone before the parent service updates the row. Both methods find the entity
 * class from the generic superclass, so a subclass must extend this one directly with concrete
 * type arguments.
 */
package com.edu.hsm.model.cache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.edu.component.service.IRedisService;
import com.edu.mybatis.data.CrudRepository;
import com.edu.mybatis.service.AbstractCrudService;
import com.edu.mybatis.service.CrudService;

import java.lang.reflect.ParameterizedType;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public abstract class GetByIdCacheService<Dao extends CrudRepository<Po, Example, Type>, Po, Example, Type>
        extends AbstractCrudService<Dao, Po, Example, Type> implements CrudService<Po, Example, Type> {

    private static final Logger log = LoggerFactory.getLogger(GetByIdCacheService.class);

    @Resource
    private IRedisService redisService;

    private static final String CACHE_PREFIX = "get_by_id_%s_%s";

    @Override
    public int editById(Po record) {
        // Index 1 of the type arguments is Po; the cast fails if the superclass is not
        // parameterized.
        Class<Po> tClass = (Class<Po>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[1];

        // Serializing and reparsing reads the id property without knowing Po's type.
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(record));
        Long id = jsonObject.getLong("id");

        // 删除缓存,先删除缓存再更新数据库，此刻通过getById仍然无法获取到最新的数据
        if (id == null) {
            throw new RuntimeException("editById record id is null");
        }

        // For an entity class com.x.UserPo with id 7 the key is get_by_id_UserPo_7.
        String cacheKey = String.format(CACHE_PREFIX, StringUtils.substringAfterLast(tClass.getName(), "."), id);
        redisService.delKey(cacheKey);

        // If the key still reads back, the update is aborted, so the database is not changed while
        // a stale entry remains.
        if(redisService.getInfo(cacheKey) != null){
            throw new RuntimeException("editById cache no delete cacheKey:" + cacheKey);
        }

        // 进行数据库的更新
        return super.editById(record);
    }

    @Override
    public Po getById(Type id) {
        Class<Po> tClass = (Class<Po>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        String cacheKey = String.format(CACHE_PREFIX, StringUtils.substringAfterLast(tClass.getName(), "."), id);
        String cacheValue = redisService.getInfo(cacheKey);
        // A null or empty string counts as a miss.
        if (StringUtils.isNotEmpty(cacheValue)) {
            return JSON.parseObject(cacheValue, tClass);
        }
        // 到此，说明缓存为空，去查询数据库
        Po po = super.getById(id);
        // Null results are not cached, so ids with no row reach the database on every call.
        if (po != null) {
            redisService.setInfo(cacheKey, JSON.toJSONString(po));
            return po;
        }
        return null;
    }
}
