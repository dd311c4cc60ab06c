/*
 * Renders a log4j event as a plain-text alarm email: a header naming the product, then the
 * timestamp, level and rendered message, an optional support contact, a dashed rule and the vendor
 * website.
 */
package com.talbenor.log;

import com.talbenor.nms.server.Server;
import com.talbenor.util.SrConstantsBundleKeys;

import java.util.Date;

import org.apache.log4j.Layout;
import org.apache.log4j.spi.LoggingEvent;

class SrSMTPLayout extends Layout {

	/**
	 * Both vendor strings are read once from the constants bundle when the class is initialized,
	 * not for each message.
	 */
	private static final String s_webSite = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.VENDOR_WEBSITE);

	private static final String s_techSupportEmail = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.VENDOR_TECH_SUPPORT_EMAIL);

	public SrSMTPLayout() {
	}

	public void activateOptions() {
	}

	public String format(LoggingEvent event) {
		StringBuffer sbuf = new StringBuffer();

		sbuf.append("Alarm from "+Server.FULL_PRODUCT_NAME+":");
		sbuf.append(Layout.LINE_SEP);
		sbuf.append(Layout.LINE_SEP);
		sbuf.append(new Date(event.timeStamp).toString());
		sbuf.append(Layout.LINE_SEP);
		sbuf.append(event.level.toString());
		sbuf.append(" - ");
		sbuf.append(event.getRenderedMessage());
		sbuf.append(Layout.LINE_SEP);
		sbuf.append(Layout.LINE_SEP);

		if ((null != s_techSupportEmail) && !s_techSupportEmail.equals(""))
		{
			sbuf.append("For Technical Support, please contact mailto:");
			sbuf.append(s_techSupportEmail);
			sbuf.append("\n");
		}
		sbuf.append(Layout.LINE_SEP);
		sbuf.append("------------------------------------------------------------------------------------------------------");
		sbuf.append(Layout.LINE_SEP);
		sbuf.append(Layout.LINE_SEP);
		sbuf.append(s_webSite);
        return sbuf.toString();
    }

    /**
     * log4j reads true as meaning this layout leaves out any throwable, so the appender may add
     * the stack trace itself.
     */
    public boolean ignoresThrowable()
	{
	    return true;
	}
}
