/*
 * Stand-in for monfox.log.Logger of the monfox DSNMP toolkit, which no registry serves: the
 * toolkit's logging front. The toolkit asks the installed Provider for its loggers; the server
 * installs one that hands on to log4j (comm/log/SrMonfoxProvider). The stand-in's SNMP session
 * logs each request, response and trap at the "comms" level through it.
 */
package monfox.log;

public abstract class Logger {

	private static Provider theProvider = new DefaultProvider();

	/**
	 * Makes the toolkit's loggers.
	 */
	public interface Provider {

		Logger getInstance(String aName);

		void enableAll();

		void disableAll();
	}

	/**
	 * The provider in use until another is set: its loggers print errors and warnings on
	 * System.err and drop the rest.
	 */
	public static class DefaultProvider implements Provider {

		private boolean myEnabled = true;

		public Logger getInstance(final String aName) {
			return new Logger() {
				public void error(Object aMessage, Throwable aThrowable) {
					print("ERROR", aMessage, aThrowable);
				}

				public void warn(Object aMessage, Throwable aThrowable) {
					print("WARN", aMessage, aThrowable);
				}

				private void print(String aLevel, Object aMessage, Throwable aThrowable) {
					if (myEnabled) {
						System.err.println(aLevel + " [" + aName + "] " + aMessage);
						if (aThrowable != null) {
							aThrowable.printStackTrace();
						}
					}
				}
			};
		}

		public void enableAll() {
			myEnabled = true;
		}

		public void disableAll() {
			myEnabled = false;
		}
	}

	protected Logger() {
	}

	public static synchronized void setProvider(Provider aProvider) {
		theProvider = aProvider;
	}

	/**
	 * The logger of that name from the provider in use.
	 */
	public static synchronized Logger getInstance(String aName) {
		return theProvider.getInstance(aName);
	}

	public void comms(Object aMessage) {
		comms(aMessage, null);
	}

	public void comms(Object aMessage, Throwable aThrowable) {
	}

	public void config(Object aMessage) {
		config(aMessage, null);
	}

	public void config(Object aMessage, Throwable aThrowable) {
	}

	public void detailed(Object aMessage) {
		detailed(aMessage, null);
	}

	public void detailed(Object aMessage, Throwable aThrowable) {
	}

	public void debug(Object aMessage) {
		debug(aMessage, null);
	}

	public void debug(Object aMessage, Throwable aThrowable) {
	}

	public void info(Object aMessage) {
		info(aMessage, null);
	}

	public void info(Object aMessage, Throwable aThrowable) {
	}

	public void warn(Object aMessage) {
		warn(aMessage, null);
	}

	public void warn(Object aMessage, Throwable aThrowable) {
	}

	public void error(Object aMessage) {
		error(aMessage, null);
	}

	public void error(Object aMessage, Throwable aThrowable) {
	}

	public boolean isCommEnabled() {
		return false;
	}
}
