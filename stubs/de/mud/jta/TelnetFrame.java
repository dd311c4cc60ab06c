/*
 * Stand-in for de.mud.jta.TelnetFrame, a telnet terminal window built on JTA (the Java Telnet
 * Application), which no registry serves. It hands on to the commons-net TelnetClient: a frame
 * that connects to the host and port of its arguments, shows what arrives in a text area and
 * sends each line typed in the field below it. Arguments: [-config file] host [port]; the port
 * defaults to 23. The terminal settings file of -config is not read: this plain terminal has none.
 */
package de.mud.jta;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.commons.net.telnet.TelnetClient;

public class TelnetFrame extends JFrame {
    private final TelnetClient myClient = new TelnetClient();
    private final JTextArea myScreen = new JTextArea(24, 80);
    private final JTextField myInput = new JTextField();
    private final String myHost;
    private final int myPort;

    public TelnetFrame(String[] args) {
        String host = null;
        int port = 23;
        int positional = 0;
        for (int i = 0; i < args.length; i++) {
            if ("-config".equals(args[i])) {
                i++; // the settings file is not read
            } else if (positional++ == 0) {
                host = args[i];
            } else {
                port = Integer.parseInt(args[i]);
            }
        }
        myHost = host;
        myPort = port;

        setTitle("telnet " + myHost + " " + myPort);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        myScreen.setEditable(false);
        myScreen.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        myScreen.setLineWrap(true);
        getContentPane().add(new JScrollPane(myScreen), BorderLayout.CENTER);
        getContentPane().add(myInput, BorderLayout.SOUTH);
        myInput.addActionListener(e -> send(myInput.getText()));
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                disconnect();
            }
        });
        pack();

        Thread reader = new Thread(this::connectAndRead, "telnet " + myHost + ":" + myPort);
        reader.setDaemon(true);
        reader.start();
    }

    private void connectAndRead() {
        try {
            myClient.connect(myHost, myPort);
            InputStream in = myClient.getInputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                // Carriage returns are dropped; line feeds end the lines.
                show(new String(buffer, 0, count, StandardCharsets.ISO_8859_1).replace("\r", ""));
            }
            show("\n[connection closed]\n");
        } catch (IOException e) {
            show("\n[" + myHost + ":" + myPort + ": " + e.getMessage() + "]\n");
        }
    }

    private void show(String aText) {
        SwingUtilities.invokeLater(() -> {
            myScreen.append(aText);
            myScreen.setCaretPosition(myScreen.getDocument().getLength());
        });
    }

    private void send(String aLine) {
        myInput.setText("");
        if (!myClient.isConnected()) {
            return;
        }
        try {
            OutputStream out = myClient.getOutputStream();
            out.write((aLine + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        } catch (IOException e) {
            show("\n[" + e.getMessage() + "]\n");
        }
    }

    private void disconnect() {
        try {
            if (myClient.isConnected()) {
                myClient.disconnect();
            }
        } catch (IOException e) {
            // the window is gone; nothing to tell
        }
    }
}
