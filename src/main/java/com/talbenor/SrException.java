package com.talbenor;

/**This is an abstract parent exception for all exceptions thrown
 * by the SAN/Rad system.
 *
 */
@SuppressWarnings("serial")
public abstract class SrException extends Exception {

	/**Creates an exception with the given message.
	 * 
	 * @param aMessage - The detail message.
	 */
	public SrException(String aMessage) {
		// There is no no-argument constructor, so every subclass must call one of these
		// explicitly.
		super(aMessage);
	}
	/**Creates an exception with the given message and the given cause.
	 * 
	 * @param aMessage - The detail message.
	 * @param aCause - The cause of this exception.
	 */
	public SrException(String aMessage, Throwable aCause) {
		// aCause is kept and shown as the cause in stack traces.
		super(aMessage, aCause);
	}
}
