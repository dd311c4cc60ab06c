package com.talbenor.util;

import java.awt.Color;
import java.awt.Font;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.StringTokenizer;

/**
 * Caches one instance per bundle name and locale. Files are loaded from under resources/.
 */
public class SrResourceBundle
{
    // stores hash map to hold single instance per bundle
    private static final HashMap m_instanceMap = new HashMap();

    private static final String BUNDLE_PREFIX_PATH = "resources/";
    private static final String	UNDERSCORE = "_";
    private static final String	BUNDLE_FILE_SUFFIX = ".properties";

    public static final String DEFAULT_CLIENT_BUNDLE_NAME = "product_client";	// The file name of default client resource bundle
    public static final String DEFAULT_SERVER_BUNDLE_NAME = "product_server";	// The file name of default server resource bundle
	public static final String DEFAULT_VENDOR_SERVER_BUNDLE_NAME;				// The file name of vendor resource bundle
	public static final String DEFAULT_UI_BUNDLE_NAME;							// The file name of vendor specific UI properties

    public static final String IMAGES_BUNDLE_NAME;								// The file name of default images resource bundle
    public static final String CONSTANTS_BUNDLE_NAME = "constants";				// The file name of constants bundle
	public static final String CLIENT_DATA_VALIDATION_BUNDLE_NAME = "client_data_validation";		//	The file name of client data validation bundle
    public static final String LOCALE_LANGUAGE;
    public static final String LOCALE_COUNTRY;
	public static final String COMPONENT_NAMES_BUNDLE = "component_names";		// The file name of component names bundle

	/**
	 * This block uses the two-argument getInstance with Locale.US. The one-argument form reads
	 * LOCALE_LANGUAGE and LOCALE_COUNTRY, which are not yet assigned here. If vendorDir were "v",
	 * the names would be "v/defaultUI", "v/product_server" and "v/images".
	 */
	static
	{
		String vendorDir = SrResourceBundle.getInstance(SrResourceBundle.CONSTANTS_BUNDLE_NAME, Locale.US).
		getString(SrConstantsBundleKeys.VENDOR_DIR_NAME);
		DEFAULT_UI_BUNDLE_NAME = vendorDir + "/defaultUI";
		DEFAULT_VENDOR_SERVER_BUNDLE_NAME = vendorDir + "/" +
			DEFAULT_SERVER_BUNDLE_NAME;
		IMAGES_BUNDLE_NAME = vendorDir + "/images";

		LOCALE_LANGUAGE = SrResourceBundle.getInstance(SrResourceBundle.CONSTANTS_BUNDLE_NAME, Locale.US).
				getString(SrConstantsBundleKeys.LOCALE_LANGUAGE);

		LOCALE_COUNTRY = SrResourceBundle.getInstance(SrResourceBundle.CONSTANTS_BUNDLE_NAME, Locale.US).
				getString(SrConstantsBundleKeys.LOCALE_COUNTRY);
	}

    // BUNDLES CONTENT
    private PropertyResourceBundle m_bundle; 	// Store resource bundle file
    private SimpleDateFormat m_dateFromat; 		// stores a simple date formatter
    private GregorianCalendar m_calendar = new GregorianCalendar(); // stores gregorian calendar

    // stores bundle URL for debug purposes
    private java.net.URL bundleURL;

    /**
     * Creates SrResource object
     * @param bundleName bundle name
     * @param loc locale
     */
    private SrResourceBundle(String bundleName, Locale loc)
    {
        // initialize simple date format with the year attribute
        m_dateFromat = new SimpleDateFormat("yy", loc);

        // initialize Util object
        Util util = new Util();

        try
        {
            // For example, product_client with Locale.US is read from
            // resources/product_client_en_US.properties, falling back to
            // resources/product_client.properties.
            bundleURL = util.getURL(BUNDLE_PREFIX_PATH + bundleName + UNDERSCORE + loc.toString() + BUNDLE_FILE_SUFFIX);

            if(bundleURL == null)
            {
                // If no locale based bundle is found, try to load general bundle file
                bundleURL = util.getURL(BUNDLE_PREFIX_PATH + bundleName + BUNDLE_FILE_SUFFIX);
            }

            // If neither file exists, bundleURL is null and this throws. The catch below then
            // leaves m_bundle null.
            InputStream is = bundleURL.openStream();

            // set bundle properties file

            try
            {
                m_bundle = new PropertyResourceBundle(is);   // throws IOException
            }
            finally
            {
                is.close();
            }
        }
        catch (Exception e1)
        {
            // If bundle file is not found, leave the bundle unset
            m_bundle = null;
        }
    }

    /**
     * Create a new resource object
     * @param bundleName bundle name
     * @param loc locale
     * @return resource object
     */
    public static SrResourceBundle getInstance(String bundleName, Locale loc)
    {
        // The cache key is the name concatenated with the locale, for example "constantsen_US". An
        // instance whose bundle failed to load is cached as well and is never reloaded.
        SrResourceBundle instance = null;

        // Checks whether the instance object exists in the hash map?
        if(!m_instanceMap.containsKey(bundleName + loc))
        {
            // create new resource object
            instance = new SrResourceBundle(bundleName, loc);

            // add to hash map
            m_instanceMap.put(bundleName + loc, instance);
        }
        else
        {
            // returns resource object from the hash map
            instance = (SrResourceBundle)m_instanceMap.get(bundleName + loc);
        }
        return instance;
    }

    /**
     * Get instance with default locale
     * @param bundleName bundle name
     * @return SrResource object
     */
    public static SrResourceBundle getInstance(String bundleName)
    {
        // Uses the locale configured in the constants bundle
        Locale loc = new Locale(SrResourceBundle.LOCALE_LANGUAGE, SrResourceBundle.LOCALE_COUNTRY);

        // The locale comes from the constants bundle, not from the JVM default.
        return getInstance(bundleName, loc);
    }

    /**
     * @param key the key of the required resource
     * @return the resource as a string.
     */
    public String getString(BundleKeysInterface key)
    {
        try
        {
            // A missing key returns null. Only keys marked mandatory are reported on stderr,
            // together with the bundle URL.
            return m_bundle.getString(key.getKey());
        }
        catch(MissingResourceException mre)
        {
            if(key.isMandatory())
                System.err.println(mre.getMessage() + " (Bundle URL is " + bundleURL + ")");

            return null;
        }
    }

    /**
     * Returns string from bundle after applying message format on it.
     * @see MessageFormat for details
     * @param key the key of the required resource
     * @param args the arguments for the message format
     * @return formatted string.
     */
    public String getString(BundleKeysInterface key, Object... args)
    {
        //A temp string will hold value of bundle
        String pattern = m_bundle.getString(key.getKey());
        // Unlike the one-argument getString, a missing key here throws MissingResourceException.
        // MessageFormat treats single quotes in the pattern as quoting.
        return MessageFormat.format(pattern, args);
    }

    /**
     * Returns string from bundle after applying message format on it.
     * @see MessageFormat for details
     * @param key the key of the required resource
     * @param args the arguments for the message format
     * @return formatted string.
     */
    public String getString(BundleKeysInterface key, String... args)
    {
        //A temp string will hold value of bundle
        String pattern = m_bundle.getString(key.getKey());
        // The cast spreads the strings as separate format arguments.
        return MessageFormat.format(pattern, (Object[])args);
    }

    /**
     * Create date format for specified date
     * @param key key of date's pattern in resource
     * @param date date to convert
     * @return date in string format according to resource
     * pattern
     */
    public String getDateFormatString(BundleKeysInterface key, Date date)
    {
        // retrieves date format pattern from bundle
        m_dateFromat.applyPattern(getString(key));
        // The formatter is shared by the instance, so each call replaces its pattern.
        return m_dateFromat.format(date);
    }

    /**
     * Create date format for specified date
     * @param key key of date's pattern in resource
     * @param timeMillis date to convert
     * @return date in string format according to resource
     * pattern
     */
    public String getDateFormatString(BundleKeysInterface key, long timeMillis)
    {
        // set time in calendar
        m_calendar.setTimeInMillis(timeMillis);

        // retrieves date format pattern from bundle
        m_dateFromat.applyPattern(getString(key));
        // The calendar is also shared by the instance and is overwritten on each call.
        return m_dateFromat.format(m_calendar.getTime());
    }

    /**
     * @param key the key of the required resource
     * @return the resource as a color.
     */
    public Color getColorResource(BundleKeysInterface key)
    {
        String colorStr = getString(key);
        try
        {
            // A plain integer such as 16711680 is read as packed RGB and gives an opaque colour.
            // Otherwise "r,g,b" or "r,g,b,a" is accepted, and any other token count returns null.
            return new Color(Integer.parseInt(colorStr)); // throws NumberFormatException
        }
        catch(NumberFormatException nfe)
        {
			try
			{
				StringTokenizer st = new StringTokenizer(colorStr, ",");
				int tokensCount = st.countTokens();
				if(tokensCount != 3 && tokensCount != 4) return null;

				int rgb[] = new int[tokensCount];
				for(int i = 0; i < rgb.length; i++)
				{
					// Components outside 0 to 255 make the Color constructor throw
					// IllegalArgumentException, which is not caught here.
					rgb[i] = Integer.parseInt(st.nextToken().trim()); // throws NumberFormatException
				}
	            if(rgb.length == 3)
				{
					return new Color(rgb[0], rgb[1], rgb[2]);
				}
				else if(rgb.length != 4) return null;
	            return new Color(rgb[0], rgb[1], rgb[2], rgb[3]);
			}
			catch(NumberFormatException nfe2) { return null; }
        }
    }

    /**
     * @param key the key of the required resource
     * @return the resource as a font.
     */
    public Font getFontResource(BundleKeysInterface key)
    {
        return java.awt.Font.decode(getString(key));
    }

    /**
     * @param key the key of the required resource
     * @return the resource as an int.
     */
    public int getIntResource(BundleKeysInterface key)
    {
        // A missing key yields null, which parseInt rejects with NumberFormatException.
        return Integer.parseInt(getString(key));  // throws NumberFormatException
    }

    /**
     * @param key the key of the required resource
     * @return the resource as an array of Strings (the actual seperation is by ",")
     */
    public String[] getArrayResource(BundleKeysInterface key)
    {
        String str = getString(key);

        // StringTokenizer skips empty fields, so "a,,b" gives two entries. Each entry is trimmed.
        StringTokenizer tokens = new StringTokenizer(str, ",");
        String[] ret = new String[tokens.countTokens()];

        for (int i = 0; i < ret.length && tokens.hasMoreTokens(); i++)
        {
            ret[i] = tokens.nextToken().trim();
        }

        return ret;
    }
}
