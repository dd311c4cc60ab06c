/*
 * Unchecked exception type carrying an optional detail message.
 */
package com.talbenor.nms.server.exception;

public class IllegalOperationException extends RuntimeException {
  
  public IllegalOperationException() {}

  public IllegalOperationException(String s) {
    super(s);
  }
}
