/* Stand-in for the maker's response result. */
package com.edu.commons.support.model;

import com.edu.commons.support.enums.ErrorCode;

import lombok.*;

@Data
@AllArgsConstructor
public class ResponseResult<T> {

    /*返回码*/
    private int code;

    /*返回信息*/
    private String message;

    /*数据*/
    private T data;

    public static <T> ResponseResult<T> success(T data) {
        return new ResponseResult<>(200, "成功", data);
    }

    public static <T> ResponseResult<T> failure(ErrorCode errorCode) {
        return new ResponseResult<>(errorCode.getCode(), errorCode.getLogMessage(), null);
    }
}
