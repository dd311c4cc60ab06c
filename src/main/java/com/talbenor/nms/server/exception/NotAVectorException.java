package com.talbenor.nms.server.exception;

/**
 * Checked; the no-argument form leaves the message null.
 */
public class NotAVectorException extends Exception {

  public NotAVectorException() {}

  /**
   * Constructs a NotAVectorException with the specified detail message.
   * 
   * @param s the detail message
   */
  public NotAVectorException(String s) {
    super(s);
  }
}
