/*
 * Unchecked exception whose only constructor requires a detail message.
 */
package com.talbenor.nms.server.exception;

public class MissingValueException extends RuntimeException {

  public MissingValueException(String s) {
    super(s);
  }
}
