/*
 * Result codes with a Chinese message, exposed through the ErrorCode interface; getLogMessage and
 * getMessage return the same text.
 */
package com.edu.hsm.model.common.enums;

import com.edu.commons.support.enums.ErrorCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum ReturnCodeEnum implements ErrorCode {



    /**
     * Codes repeat (200 twice, 401 twice), so a code alone does not identify a constant.
     */
    OK(200, "成功"),
    RESTFUL_SUCCESS(200, "成功"),
    RESTFUL_REQUEST_OBJECT_INVALID(400, "参数验证失败"),
    UNAUTHORIZED(401, "暂未登录或token已经过期"),
    AUTHORIZED_FAIL(401, "token验证失败"),
    FORBIDDEN(403, "没有相关权限"),
    RESTFUL_FAIL(500, "处理失败，未知异常"),

    ERROR_NET_GENERAL(1000, "网络繁忙，请稍后重试"),
    ERROR_DATA_NOT_EXIST(1001, "数据不存在"),
    ERROR_PARAMS(1005, "参数格式错误"),





    /**
     * The lone semicolon ends the constant list before the fields and constructor.
     */
    ;

    private static final Logger log = LoggerFactory.getLogger(ReturnCodeEnum.class);

    ReturnCodeEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    private int code;
    private String message;

    @Override
    public String getLogMessage() {
        return this.message;
    }

    @Override
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
