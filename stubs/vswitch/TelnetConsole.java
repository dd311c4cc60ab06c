/*
 * Part of the vSwitch stand-in (the storage virtualization switch that the server manages, which
 * these machines lack): its telnet CLI, reduced to a plain line prompt. After "login:" and
 * "Password:" it answers each line with the line itself and a new prompt; "exit", "quit" or
 * "logout" closes the connection. Telnet option negotiation that the client sends is skipped.
 */
package vswitch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

class TelnetConsole {

	private static final String PROMPT = "vswitch> ";
	private static final int IAC = 255;
	private static final int SB = 250;
	private static final int SE = 240;

	private final ServerSocket myServer;
	private final String myUser;
	private final String myPassword;

	TelnetConsole(InetAddress aAddress, int aPort, String aUser, String aPassword) throws IOException {
		myServer = new ServerSocket(aPort, 10, aAddress);
		myUser = aUser;
		myPassword = aPassword;
	}

	int getPort() {
		return myServer.getLocalPort();
	}

	void start() {
		Thread acceptor = new Thread(new Runnable() {
			public void run() {
				while (!myServer.isClosed()) {
					try {
						final Socket socket = myServer.accept();
						Thread session = new Thread(new Runnable() {
							public void run() {
								serve(socket);
							}
						}, "vSwitch console session");
						session.setDaemon(true);
						session.start();
					} catch (IOException e) {
						// closed by stop()
					}
				}
			}
		}, "vSwitch console");
		acceptor.start();
	}

	void stop() {
		try {
			myServer.close();
		} catch (IOException e) {
			// already closed
		}
	}

	private void serve(Socket aSocket) {
		try {
			InputStream in = aSocket.getInputStream();
			OutputStream out = aSocket.getOutputStream();
			boolean loggedIn = false;
			while (!loggedIn) {
				write(out, "login: ");
				String user = readLine(in);
				write(out, "Password: ");
				String password = readLine(in);
				if (user == null || password == null) {
					return;
				}
				loggedIn = user.equals(myUser) && password.equals(myPassword);
				write(out, loggedIn ? "\r\n" : "\r\nLogin incorrect\r\n");
			}
			write(out, PROMPT);
			String line;
			while ((line = readLine(in)) != null) {
				if (line.equals("exit") || line.equals("quit") || line.equals("logout")) {
					break;
				}
				write(out, line.length() == 0 ? PROMPT : line + "\r\n" + PROMPT);
			}
		} catch (IOException e) {
			// the client went away
		} finally {
			try {
				aSocket.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}

	private static void write(OutputStream aOut, String aText) throws IOException {
		aOut.write(aText.getBytes(StandardCharsets.UTF_8));
		aOut.flush();
	}

	/**
	 * One line without its end (\n, \r\n or \r\0), telnet commands left out; null at the end of
	 * the stream.
	 */
	private static String readLine(InputStream aIn) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;
		while ((b = aIn.read()) >= 0) {
			if (b == IAC) {
				int command = aIn.read();
				if (command == SB) {
					int previous = 0;
					while ((b = aIn.read()) >= 0 && !(previous == IAC && b == SE)) {
						previous = b;
					}
				} else if (command >= 251 && command <= 254) {
					aIn.read();
				} else if (command == IAC) {
					line.write(IAC);
				}
			} else if (b == '\n') {
				return line.toString("UTF-8").trim();
			} else if (b != '\r' && b != 0) {
				line.write(b);
			}
		}
		return line.size() > 0 ? line.toString("UTF-8").trim() : null;
	}
}
