package com.talbenor.log;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import org.apache.log4j.Logger;

/**
 * A print stream into a log4j logger: each line written is logged as one INFO entry, without its
 * line end. It stands for the console when System.out and System.err are redirected to the log.
 */
public class LoggerStream extends PrintStream {

	/**
	 * @param aLogger the logger that takes the lines
	 */
	public LoggerStream(Logger aLogger) {
		super(new LineOutputStream(aLogger), true);
	}

	/**
	 * Collects the bytes of a line and logs the line at its end.
	 */
	private static class LineOutputStream extends OutputStream {

		private final Logger myLogger;
		private final ByteArrayOutputStream myLine = new ByteArrayOutputStream();

		LineOutputStream(Logger aLogger) {
			myLogger = aLogger;
		}

		public synchronized void write(int aByte) {
			if (aByte == '\n') {
				String line = myLine.toString();
				myLine.reset();
				if (line.endsWith("\r")) {
					line = line.substring(0, line.length() - 1);
				}
				myLogger.info(line);
			} else {
				myLine.write(aByte);
			}
		}
	}
}
