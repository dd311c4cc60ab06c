package com.talbenor.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.jvnet.substance.SubstanceLookAndFeel;

/**
 * General helpers of the server and the client: resources, versions, properties files, lists,
 * OID strings, sizes and the single instance lock.
 */
public class Util {

    /** The CVS tag keyword, filled in by CVS on checkout with a tag. */
    private static final String CVS_TAG = "$Name:  $";

    /** Replaces the characters that the invalid characters expression matches. */
    private static final String INVALID_CHARACTER_REPLACEMENT = "_";

    /** An OID or index string: numbers joined by dots, with an optional leading dot. */
    private static final Pattern NUMBERS_AND_DOTS = Pattern.compile("\\.?\\d+(\\.\\d+)*");

    /** The endpoint part of a remote stub's string form, e.g. "endpoint:[10.0.0.1:1234]". */
    private static final Pattern STUB_ENDPOINT = Pattern.compile("endpoint:\\[(.*?):(\\d+)[,\\]]");

    /**
     * Kept open for the life of the process, so the instance lock holds until it ends.
     */
    private static FileChannel theLockChannel = null;
    private static FileLock theInstanceLock = null;

    //------------------------------------------------------------------------
    // Resources
    //------------------------------------------------------------------------

    /**
     * Finds a resource by its relative path: on the class path first, then in the working
     * directory.
     *
     * @param aRelPath the path, e.g. "resources/constants.properties"
     * @return the resource's URL, or null when it exists in neither place
     */
    public URL getURL(String aRelPath) {
        URL url = Util.class.getClassLoader().getResource(aRelPath);
        if (url == null) {
            File file = new File(System.getProperty("user.dir"), aRelPath);
            if (file.exists()) {
                try {
                    url = file.toURI().toURL();
                } catch (MalformedURLException e) {
                    url = null;
                }
            }
        }
        return url;
    }

    /**
     * @param aPath the image's relative path, as getURL takes it
     * @return the image, or null when it is not found
     */
    public ImageIcon loadImage(String aPath) {
        URL url = getURL(aPath);
        return (url == null) ? null : new ImageIcon(url);
    }

    /**
     * Reads the whole text at the given URL.
     *
     * @throws IllegalStateException when it cannot be read
     */
    public static String getFileTextualContent(URL aUrl) {
        try {
            InputStream in = aUrl.openStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0;) {
                    out.write(buf, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + aUrl, e);
        }
    }

    /**
     * @return the working directory
     */
    public static String getLocalDir() {
        return System.getProperty("user.dir");
    }

    /**
     * Names the keys of a bundle keys class: each public static field of aKeysClass that holds one
     * of the keys in aKeyList gets its field name as its key, in declaration order.
     */
    public static void initBundleKeys(Class<?> aKeysClass, List aKeyList) {
        for (Field field : aKeysClass.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isPublic(mod) && Modifier.isStatic(mod)) {
                try {
                    Object value = field.get(null);
                    if (value instanceof BundleKeysInterface && aKeyList.contains(value)) {
                        ((BundleKeysInterface) value).setKey(field.getName());
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot read the key " + field.getName(), e);
                }
            }
        }
    }

    //------------------------------------------------------------------------
    // Versions, system and look and feel
    //------------------------------------------------------------------------

    /**
     * @return the version named by the CVS tag, or "" when the sources carry none
     */
    public static String getCVSTagVersionString() {
        return CVS_TAG.substring("$Name:".length(), CVS_TAG.length() - 1).trim();
    }

    public static String getCurrentJVMVersion() {
        return System.getProperty("java.version");
    }

    public static String getCurrentJavaVersion() {
        return System.getProperty("java.version");
    }

    public static String getOSName() {
        return System.getProperty("os.name");
    }

    public static String getOSVersion() {
        return System.getProperty("os.version");
    }

    public static Object getLocale() {
        return Locale.getDefault();
    }

    /**
     * @return the numbers of the running JVM's version before the update part, e.g. {1, 5, 0}
     */
    public static int[] getCurrentJVMVersionTokens() {
        return getJVMVersionTokens(getCurrentJVMVersion());
    }

    /**
     * @param aVersion a version such as "1.5.0_06" or "17.0.2"
     * @return its numbers before the update part, e.g. {1, 5, 0}
     */
    public static int[] getJVMVersionTokens(String aVersion) {
        StringTokenizer tokens = new StringTokenizer(aVersion.split("_")[0], ".");
        int[] ret = new int[tokens.countTokens()];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = leadingNumber(tokens.nextToken());
        }
        return ret;
    }

    public static int getCurrentJVMVersionUpdateNumber() {
        return getJVMVersionUpdateNumber(getCurrentJVMVersion());
    }

    /**
     * @param aVersion a version such as "1.5.0_06"
     * @return the update number after the '_', e.g. 6; 0 when there is none
     */
    public static int getJVMVersionUpdateNumber(String aVersion) {
        int index = aVersion.indexOf('_');
        return (index < 0) ? 0 : leadingNumber(aVersion.substring(index + 1));
    }

    /**
     * @return true when the running Java is version 1.4 or later
     */
    public static boolean isJavaVersion14Compatible() {
        int[] version = getCurrentJVMVersionTokens();
        return version[0] > 1 || (version.length > 1 && version[1] >= 4);
    }

    private static int leadingNumber(String aStr) {
        int end = 0;
        while (end < aStr.length() && Character.isDigit(aStr.charAt(end))) {
            end++;
        }
        return (end == 0) ? 0 : Integer.parseInt(aStr.substring(0, end));
    }

    /**
     * Sets the Substance look and feel with the theme named by the first style. The second style
     * is read by the panel titles only.
     *
     * @param aStyle1 the name of an SrSubstanceAquaTheme
     * @param aStyle2 the name of the theme for the gradient of the panel titles
     */
    public static void setLookAndFeel(String aStyle1, String aStyle2)
            throws UnsupportedLookAndFeelException {
        UIManager.setLookAndFeel(new SubstanceLookAndFeel());
        SrSubstanceAquaTheme theme = SrSubstanceAquaTheme.getThemeByName(aStyle1);
        if (theme != null) {
            SubstanceLookAndFeel.setCurrentTheme(theme);
        }
    }

    //------------------------------------------------------------------------
    // Single instance and properties files
    //------------------------------------------------------------------------

    /**
     * Locks the given file for this process unless another instance holds it.
     *
     * @param aLockFile the lock file, e.g. ".lock" in the working directory
     * @return true when another instance already holds the lock
     */
    public static synchronized boolean lockApplicationInstanceIfNotActive(String aLockFile) {
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(aLockFile, "rw").getChannel();
            FileLock lock = channel.tryLock();
            if (lock == null) {
                channel.close();
                return true;
            }
            theLockChannel = channel;
            theInstanceLock = lock;
            return false;
        } catch (OverlappingFileLockException e) {
            // this process holds it already
            closeQuietly(channel);
            return true;
        } catch (IOException e) {
            closeQuietly(channel);
            throw new IllegalStateException("Cannot lock " + aLockFile, e);
        }
    }

    private static void closeQuietly(FileChannel aChannel) {
        try {
            if (aChannel != null) {
                aChannel.close();
            }
        } catch (IOException e) {
            // nothing left to release
        }
    }

    public static Properties loadProperties(String aFileName) throws IOException {
        Properties props = new Properties();
        InputStream in = new FileInputStream(aFileName);
        try {
            props.load(in);
        } finally {
            in.close();
        }
        return props;
    }

    public static void saveProperties(Properties aProperties, String aFileName) throws IOException {
        OutputStream out = new FileOutputStream(aFileName);
        try {
            aProperties.store(out, null);
        } finally {
            out.close();
        }
    }

    //------------------------------------------------------------------------
    // Sizes and numbers
    //------------------------------------------------------------------------

    /**
     * @return the bytes of aBlocks; null when the block count is missing, as for a volume that is
     *         already removed
     */
    public static BigInteger blocksToBytes(BigInteger aBlocks, int aBlockSize) {
        return aBlocks == null ? null : aBlocks.multiply(BigInteger.valueOf(aBlockSize));
    }

    /**
     * @return the whole blocks in aBytes; a partial block is dropped
     */
    public static BigInteger bytesToBlocks(BigInteger aBytes, int aBlockSize) {
        return aBytes.divide(BigInteger.valueOf(aBlockSize));
    }

    /**
     * @return the size in the largest unit that holds it, e.g. "1.5 GB"
     */
    public static String bytesToLargerUnits(BigInteger aBytes) {
        return StorageSize.getSizeAsString(aBytes);
    }

    /**
     * @return aValue rounded half up to aDigits places after the point
     */
    public static Double round(double aValue, int aDigits) {
        return BigDecimal.valueOf(aValue).setScale(aDigits, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * @return true when aStr is digits only and fits an int
     */
    public static boolean isUnsignedInt(String aStr) {
        if (aStr == null || !aStr.matches("\\d+")) {
            return false;
        }
        try {
            Integer.parseInt(aStr);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    //------------------------------------------------------------------------
    // Objects and lists
    //------------------------------------------------------------------------

    /**
     * @throws IllegalArgumentException when aInput is null
     */
    public static void validateInputNotNull(Object aInput, String aName) {
        if (aInput == null) {
            throw new IllegalArgumentException(aName + " must not be null");
        }
    }

    /**
     * @return true when both are null or they are equal
     */
    public static boolean equalsWithNull(Object aObj1, Object aObj2) {
        return (aObj1 == null) ? aObj2 == null : aObj1.equals(aObj2);
    }

    public static boolean equals(Object aObj1, Object aObj2) {
        return equalsWithNull(aObj1, aObj2);
    }

    /**
     * @return true when both hold the same elements, each as many times, in any order
     */
    public static boolean equalsListNotOrdered(Collection<?> aList1, Collection<?> aList2) {
        if (aList1 == null || aList2 == null) {
            return aList1 == aList2;
        }
        List<Object> rest = new ArrayList<Object>(aList2);
        for (Object obj : aList1) {
            if (!rest.remove(obj)) {
                return false;
            }
        }
        return rest.isEmpty();
    }

    /**
     * Re-types a list without copying it.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> convertListType(List<?> aList) {
        return (List<T>) aList;
    }

    /**
     * @return a new modifiable list of the given elements, the nulls left out
     */
    public static <T> List<T> convertToList(T... aElements) {
        List<T> ret = new ArrayList<T>();
        for (T element : aElements) {
            if (element != null) {
                ret.add(element);
            }
        }
        return ret;
    }

    /**
     * Sets aValue at aIndex, first filling the list with nulls up to that index.
     */
    public static <T> void ensureCapacityAndAdd(List<T> aList, int aIndex, T aValue) {
        while (aList.size() <= aIndex) {
            aList.add(null);
        }
        aList.set(aIndex, aValue);
    }

    /**
     * @return the elements joined by ", "
     */
    public static String getListAsString(List<?> aList) {
        StringBuffer sb = new StringBuffer();
        for (Iterator<?> iter = aList.iterator(); iter.hasNext();) {
            sb.append(iter.next());
            if (iter.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }

    /**
     * Appends one "key = value" line per entry, indented by aIndent tabs; a map value is written
     * below its key, one tab further in.
     *
     * @return aBuffer
     */
    public static StringBuffer getMapAsString(Map<?, ?> aMap, int aIndent, StringBuffer aBuffer) {
        for (Map.Entry<?, ?> entry : aMap.entrySet()) {
            for (int i = 0; i < aIndent; i++) {
                aBuffer.append('\t');
            }
            aBuffer.append(entry.getKey()).append(" = ");
            if (entry.getValue() instanceof Map) {
                aBuffer.append('\n');
                getMapAsString((Map<?, ?>) entry.getValue(), aIndent + 1, aBuffer);
            } else {
                aBuffer.append(entry.getValue()).append('\n');
            }
        }
        return aBuffer;
    }

    /**
     * @param aRegex the characters to replace, e.g. "[\\&#\\+\\-!\\*]"
     * @return aStr with each match replaced by "_"
     */
    public static String replaceInvalidCharacters(String aStr, String aRegex) {
        return aStr.replaceAll(aRegex, INVALID_CHARACTER_REPLACEMENT);
    }

    /**
     * @return the bytes as two lower case hex digits each, joined by aSeparator, e.g. "0a:ff"
     */
    public static String toHexStringFormat(byte[] aBytes, String aSeparator) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < aBytes.length; i++) {
            if (i > 0) {
                sb.append(aSeparator);
            }
            sb.append(Character.forDigit((aBytes[i] >> 4) & 0xF, 16));
            sb.append(Character.forDigit(aBytes[i] & 0xF, 16));
        }
        return sb.toString();
    }

    //------------------------------------------------------------------------
    // OID and index strings
    //------------------------------------------------------------------------

    /**
     * @return true for a string such as "1.3.6.1" or ".1.3.6.1"
     */
    public static boolean isNumbersAndDotsSeries(String aStr) {
        return aStr != null && NUMBERS_AND_DOTS.matcher(aStr).matches();
    }

    /**
     * @return the numbers joined by dots, e.g. "1.5.3"
     */
    public static String longArrayToString(long[] aArray) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < aArray.length; i++) {
            if (i > 0) {
                sb.append('.');
            }
            sb.append(aArray[i]);
        }
        return sb.toString();
    }

    /**
     * @param aStr numbers joined by dots, e.g. "1.5.3"; "" gives an empty array
     */
    public static long[] stringToLongArray(String aStr) {
        StringTokenizer tokens = new StringTokenizer(aStr, ".");
        long[] ret = new long[tokens.countTokens()];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = Long.parseLong(tokens.nextToken());
        }
        return ret;
    }

    //------------------------------------------------------------------------
    // RMI
    //------------------------------------------------------------------------

    /**
     * @return the host of the endpoint that a remote stub calls, or null when it names none
     */
    public static String getStubIP(Remote aStub) {
        Matcher m = STUB_ENDPOINT.matcher(String.valueOf(aStub));
        return m.find() ? m.group(1) : null;
    }

    /**
     * @return the port of the endpoint that a remote stub calls, or 0 when it names none
     */
    public static int getStubPort(Remote aStub) {
        Matcher m = STUB_ENDPOINT.matcher(String.valueOf(aStub));
        return m.find() ? Integer.parseInt(m.group(2)) : 0;
    }
}
