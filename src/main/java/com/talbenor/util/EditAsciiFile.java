package com.talbenor.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Edits text files in place.
 */
public class EditAsciiFile {

    /**
     * Sets the values of the applet parameters of an HTML page: each
     * <code>&lt;param name="key" value="..."&gt;</code> whose name is a key of aNewValues gets
     * that key's value. Other lines are kept as they are.
     *
     * @param aNewValues the parameter names and their new values
     * @param aHtmlFile the HTML page
     */
    public static void changeAppletValues(Properties aNewValues, String aHtmlFile) throws IOException {
        StringBuffer text = new StringBuffer();
        BufferedReader in = new BufferedReader(new FileReader(aHtmlFile));
        try {
            for (String line; (line = in.readLine()) != null;) {
                for (Map.Entry<Object, Object> entry : aNewValues.entrySet()) {
                    Pattern param = Pattern.compile("(?i)(<param\\s+name\\s*=\\s*[\"']?"
                            + Pattern.quote(String.valueOf(entry.getKey()))
                            + "[\"']?\\s+value\\s*=\\s*[\"']?)[^\"'\\s>]*");
                    Matcher m = param.matcher(line);
                    line = m.replaceAll("$1" + Matcher.quoteReplacement(String.valueOf(entry.getValue())));
                }
                text.append(line).append(System.getProperty("line.separator"));
            }
        } finally {
            in.close();
        }
        Writer out = new FileWriter(aHtmlFile);
        try {
            out.write(text.toString());
        } finally {
            out.close();
        }
    }
}
