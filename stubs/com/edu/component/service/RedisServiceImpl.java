/* Stand-in: the maker's Redis service on Spring Data Redis. */
package com.edu.component.service;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class RedisServiceImpl implements IRedisService {

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public void delKey(String key) {
        stringRedisTemplate.delete(key);
    }

    @Override
    public String getInfo(String key) {
        return stringRedisTemplate.opsForValue().get(key);
    }

    @Override
    public void setInfo(String key, String value) {
        stringRedisTemplate.opsForValue().set(key, value);
    }

    @Override
    public Long sAdd(String key, String value) {
        return stringRedisTemplate.opsForSet().add(key, value);
    }

    @Override
    public void sRem(String key, String value) {
        stringRedisTemplate.opsForSet().remove(key, value);
    }

    @Override
    public Set<String> sMembers(String key) {
        return stringRedisTemplate.opsForSet().members(key);
    }

    @Override
    public boolean sIsMember(String key, String value) {
        return stringRedisTemplate.opsForSet().isMember(key, value);
    }

    @Override
    public void expire(String key, long millis) {
        stringRedisTemplate.expire(key, millis, TimeUnit.MILLISECONDS);
    }
}
