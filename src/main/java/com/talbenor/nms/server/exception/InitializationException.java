package com.talbenor.nms.server.exception;

/**
 * Checked exception; every caller must catch or declare it.
 */
public class InitializationException extends Exception {

  public InitializationException() {}

  /**
   * Constructs a InitializationException with the specified detail message.
   * 
   * @param s the detail message
   */
  public InitializationException(String s) {
    super(s);
  }
}
