/* 替身(stand-in)：厂商组件的 Redis 服务接口，只有本项目调用的成员 */
package com.edu.component.service;

import java.util.Set;

public interface IRedisService {

    void delKey(String key);

    String getInfo(String key);

    void setInfo(String key, String value);

    Long sAdd(String key, String value);

    void sRem(String key, String value);

    Set<String> sMembers(String key);

    boolean sIsMember(String key, String value);

    void expire(String key, long millis);
}
