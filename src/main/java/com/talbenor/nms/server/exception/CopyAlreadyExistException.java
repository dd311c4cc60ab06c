package com.talbenor.nms.server.exception;

/**
 * Checked exception; every caller must catch or declare it.
 */
public class CopyAlreadyExistException extends Exception {

  public CopyAlreadyExistException() {}

  /**
   * Constructs a CopyAlreadyExistException with the specified detail message.
   * 
   * @param s the detail message
   */
  public CopyAlreadyExistException(String s) {
    super(s);
  }
}
