package com.talbenor.nms.server.exception;

/**
 * Unchecked, so it propagates without being declared by callers.
 */
public class TypeMismatchException extends RuntimeException {

  public TypeMismatchException() {}

  /**
   * Constructs a TypeMismatchException with the specified detail message.
   * 
   * @param s the detail message
   */
  public TypeMismatchException(String s) {
    super(s);
  }
}
