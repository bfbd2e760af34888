/*
 * Message types, each with a numeric value, a Chinese label, a TTL and a Redis key string returned
 * by its own override of buildRedisKeyStr. CHECK_IN is declared first but has value 3, so
 * ordinal() does not match the value.
 */
package com.edu.hsm.model.common.enums;

import java.util.Arrays;

public enum MsgTypeEnum implements MsgTypeUtil {

    /**
     * The L suffix keeps 86400L * 365 * 1000 in long arithmetic; the result, 31,536,000,000, would
     * overflow an int.
     */
    CHECK_IN(3,"学生考勤",86400L * 365 * 1000){
        @Override
        public  String buildRedisKeyStr(){
            return "CHECK_IN:STUDENT";
        }
    },
    ADMIN(1,"市区/教育局通知",1314000000L){
        @Override
        public String buildRedisKeyStr(){
            return "NOTICE:SCHOOL";
        }
    },
    SCHOOL(2,"学校通知",1314000000L){
        @Override
        public String buildRedisKeyStr(){
            return "NOTICE:CLAZZ";
        }
    },
    HOME_WORK(4,"作业",86400L * 365 * 1000){
        @Override
        public String buildRedisKeyStr(){
            return "HOME_WORK:STUDENT";
        }
    };


    private Integer value;
    private String name;
    private Long ttl;

    /**
     * Returns null for an unknown or null value; equals is called on the constant's value, so a
     * null argument does not throw.
     */
    public static MsgTypeEnum getByCode(Integer value ){
        return Arrays.stream(values())
                .filter((mt) -> mt.getValue().equals(value))
                .findFirst()
                .orElse(null);
    }

    public Integer getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public Long getTtl() {
        return ttl;
    }


    MsgTypeEnum(Integer value, String name, Long ttl) {
        this.value = value;
        this.name = name;
        this.ttl = ttl;
    }

}
