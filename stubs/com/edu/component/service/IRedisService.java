/* Stand-in for the maker's Redis service. */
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
