package com.talbenor.nms.server.alarm;

/**
 * Class for notification data needed to operate the sending notification to the user email when some new alarms were raised
 */
public class AlarmsNotificationData {

    /**
     * Address fields stay null until set, whereas the SMTP user name and password start as empty
     * strings.
     */
    private String contactFromAddress;
    /**
     * Holds all recipients as one string; this class neither splits nor checks it.
     */
    private String contactToAddressList;
    private String contactSMTPHost;
	private String contactSMTPUserName = "";
	private String contactSMTPPassword = "";

    /**
     * Set the E-mail address from which to send e-mail notifications about new alarms
     * @param givenContactFromAddress The address to use
     */
    public void setContactFromAddress(String givenContactFromAddress)
    {
        contactFromAddress = givenContactFromAddress;
    }

    /**
     * Set the list of E-mail addresses to which to send e-mail notifications about new alarms
     * @param givenContactToAddressList The list of addresses to use.
     */
    public void setContactToAddressList(String givenContactToAddressList)
    {
        contactToAddressList = givenContactToAddressList;
    }

    /**
     * Set the host of the SMTP through which to send notifications about new alarms
     * @param givenContactSMTPHost The SMTP host.
     */
    public void setContactSMTPHost(String givenContactSMTPHost)
    {
        contactSMTPHost = givenContactSMTPHost;
    }

    /**
     * Get the E-mail address used to send the notifications.
     * @return The address being used.
     */
    public String getContactFromAddress()
    {
        return contactFromAddress;
    }

    /**
     * Get the list of E-mail addresses to which to send e-mail notifications about new alarms
     * @return The list of addresses to use.
     */
    public String getContactToAddressList()
    {
        return contactToAddressList;
    }

    /**
     * Get the host of the SMTP through which to send notifications about new alarms
     * @return The SMTP host.
     */
    public String getContactSMTPHost()
    {
        return contactSMTPHost;
    }

	/**
	 * Unlike the address fields, the user name is never null unless null is passed in here.
	 */
	public void setContactSMTPUser(String user) {
		contactSMTPUserName = user;
	}

	public String getContactSMTPUser() {
		return contactSMTPUserName;
	}

	/**
	 * Stored and returned as given, with no transformation in this class.
	 */
	public void setContactSMTPPassword(String password) {
		contactSMTPPassword = password;
	}

	public String getContactSMTPPassword() {
		return contactSMTPPassword;
	}
}
