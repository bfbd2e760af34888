/*
 * Contract by which each MsgTypeEnum constant supplies its own Redis key string.
 */
package com.edu.hsm.model.common.enums;

public interface MsgTypeUtil {

    public String buildRedisKeyStr();
}
