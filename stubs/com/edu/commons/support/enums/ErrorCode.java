/* Stand-in for the maker's error code. */
package com.edu.commons.support.enums;

public interface ErrorCode {

    int getCode();

    String getLogMessage();
}
