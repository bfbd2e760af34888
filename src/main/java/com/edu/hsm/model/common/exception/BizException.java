/*
 * Unchecked exception carrying a numeric code and a message, taken from a ReturnCodeEnum or passed
 * directly; code stays -1 when no constructor sets it. Lombok's @Data adds accessors, equals,
 * hashCode and toString over these fields.
 */
package com.edu.hsm.model.common.exception;

import com.edu.hsm.model.common.enums.ReturnCodeEnum;

import lombok.Data;

@Data
public class BizException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  private ReturnCodeEnum returnCodeEnum;
  private RuntimeException causeException;

  private int code = -1;
  private String message;

  public BizException() {
    super();
  }

  public BizException(ReturnCodeEnum returnCodeEnum) {
    // Only this constructor passes a message to Throwable; the cause-taking ones pass the cause
    // instead.
    super(returnCodeEnum.getLogMessage());
    this.returnCodeEnum = returnCodeEnum;
    this.code = returnCodeEnum.getCode();
    this.message = returnCodeEnum.getMessage();
  }

  public BizException(ReturnCodeEnum returnCodeEnum, RuntimeException causeException) {
    super(causeException);
    this.returnCodeEnum = returnCodeEnum;
    this.code = returnCodeEnum.getCode();
    this.message = returnCodeEnum.getMessage();
  }

  public BizException(int code, String message, RuntimeException causeException) {
    super(causeException);
    this.code = code;
    this.message = message;
  }

  public BizException(String message, RuntimeException causeException) {
    super(causeException);
    this.message = message;
  }

}
