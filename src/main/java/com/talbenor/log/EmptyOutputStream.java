/*
 * Discards every byte written; with assertions enabled, any write throws AssertionError.
 */
package com.talbenor.log;

import java.io.IOException;
import java.io.OutputStream;

public class EmptyOutputStream extends OutputStream {

	@Override
	public void write(int b) throws IOException {
		assert false : "This stream should not be used.";
	}

}
