package com.talbenor.util;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

/**
 * Sends e-mail through an SMTP server. initMessage sets the server, the sender, the recipients
 * and the subject; sendMail sends a message with the given text. A failure is logged, not thrown.
 */
public class MailSender {

    private static SrLogger theLogger = SrLogger.getLogger();

    private MimeMessage myMessage = null;

    /**
     * @param aSmtpHost the SMTP server, as host or host:port (port 25 when none is given)
     * @param aSmtpUser the SMTP user; null or empty for a server that needs no login
     * @param aSmtpPassword the SMTP user's password
     * @param aFrom the sender's address
     * @param aToList the recipients' addresses, separated by commas
     * @param aSubject the subject
     */
    public void initMessage(String aSmtpHost, String aSmtpUser, final String aSmtpPassword,
            String aFrom, String aToList, String aSubject) {
        Properties props = new Properties();
        String host = String.valueOf(aSmtpHost).trim();
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(':') == colon) {
            props.setProperty("mail.smtp.port", host.substring(colon + 1));
            host = host.substring(0, colon);
        }
        props.setProperty("mail.smtp.host", host);
        Authenticator auth = null;
        if (aSmtpUser != null && aSmtpUser.length() > 0) {
            props.setProperty("mail.smtp.auth", "true");
            final String user = aSmtpUser;
            auth = new Authenticator() {
                protected PasswordAuthentication getPasswordAuthentication() {
                    return new PasswordAuthentication(user, aSmtpPassword);
                }
            };
        }
        try {
            myMessage = new MimeMessage(Session.getInstance(props, auth));
            myMessage.setFrom(new InternetAddress(aFrom));
            myMessage.setRecipients(Message.RecipientType.TO, InternetAddress.parse(aToList));
            myMessage.setSubject(aSubject);
        } catch (MessagingException e) {
            myMessage = null;
            theLogger.error(SrLogCategories.EXCEPTION, e, "Cannot prepare the mail to ", aToList);
        }
    }

    /**
     * Sends the message that initMessage prepared, with aText (HTML, as the callers write it) as
     * its body.
     */
    public void sendMail(String aText) {
        if (myMessage == null) {
            theLogger.warn(SrLogCategories.INFORMATIVE, "No mail is sent: the message was not prepared");
            return;
        }
        try {
            myMessage.setContent(aText, "text/html; charset=UTF-8");
            Transport.send(myMessage);
        } catch (MessagingException e) {
            theLogger.error(SrLogCategories.EXCEPTION, e, "Cannot send the mail");
        }
    }
}
