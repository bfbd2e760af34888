/*
 * Tracks in Redis which users have read a target, such as a notice or check-in: one set of user
 * ids per type and target, plus a read-all marker per target. isRead also treats anything older
 * than the type's ttl as read, and the read sets expire after that same ttl value.
 */
package com.edu.hsm.model.service.impl;

import com.edu.component.service.IRedisService;
import com.edu.hsm.model.common.enums.MsgTypeEnum;
import com.edu.hsm.model.service.ReadService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ReadServiceImpl implements ReadService {

    /**
     * Key prefix of the marker set by readAll; its presence makes every user count as having read
     * the target.
     */
    private static final String READ_ALL_PREFIX = "READ_ALL:";

    @Resource
    private IRedisService redisService;

    /*已读用户集合的key*/
    static String readKey(MsgTypeEnum msgTypeEnum, Long targetId) {
        return msgTypeEnum.buildRedisKeyStr() + ":READ:" + targetId;
    }

    @Override
    public void read(MsgTypeEnum msgTypeEnum, Long targetId, Long userId) {
        String key = readKey(msgTypeEnum, targetId);
        redisService.sAdd(key, String.valueOf(userId));
        redisService.expire(key, msgTypeEnum.getTtl());
    }

    @Override
    public boolean isRead(MsgTypeEnum msgTypeEnum, Long targetId, Long userId, Long time) {
        // Checked cheapest first: age since time in currentTimeMillis units beyond the ttl, then
        // the read-all marker, then set membership; the first true result skips the Redis calls
        // after it.
        return System.currentTimeMillis() - time > msgTypeEnum.getTtl() || redisService.getInfo(READ_ALL_PREFIX + targetId) != null
                || redisService.sIsMember(readKey(msgTypeEnum, targetId), String.valueOf(userId));
    }

    @Override
    public void readAll(Long targetId) {
        // Marks the target read for everyone; isRead only tests that the stored value is non-null.
        redisService.setInfo(READ_ALL_PREFIX + targetId, "1");
    }
}
