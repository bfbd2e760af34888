/*
 * Declares marking targets as read per message type and user, and checking read state.
 */
package com.edu.hsm.model.service;

import com.edu.hsm.model.common.enums.MsgTypeEnum;

public interface ReadService {

    void read(MsgTypeEnum msgTypeEnum, Long targetId, Long userId);

    /**
     * Takes an extra time value beyond the arguments of read.
     */
    boolean isRead(MsgTypeEnum msgTypeEnum, Long targetId, Long userId, Long time);

    void readAll(Long targetId);

}
