package com.talbenor.nms.server.exception;

/**
 * Unchecked, so it can be thrown without a throws clause.
 */
public class ConfigurationErrorException extends RuntimeException {

  public ConfigurationErrorException() {}

  /**
   * Constructs a ConfigurationErrorException with the specified detail message.
   * 
   * @param s the detail message
   */
  public ConfigurationErrorException(String s) {
    super(s);
  }
}
