/* 替身(stand-in)：厂商公共库的错误码接口 */
package com.edu.commons.support.enums;

public interface ErrorCode {

    int getCode();

    String getLogMessage();
}
