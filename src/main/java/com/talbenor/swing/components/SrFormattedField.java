/*
 * Lays out text labels and caller-supplied components in one left-aligned row, following a format
 * string whose {n} placeholders pick which component goes where. The text between placeholders
 * becomes labels, and a second scan reads each placeholder's number in order to index into aComps.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.SrPanel;
import com.talbenor.util.Util;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class SrFormattedField extends SrPanel {

    private static final String ARG_REGEX = "\\{\\d+\\}";
    private static final Pattern theSplitPattern = Pattern.compile(ARG_REGEX);

    public SrFormattedField (String aFormatString, SrComponent ... aComps) {
        Util.validateInputNotNull(aFormatString, "Format string");
        Util.validateInputNotNull(aComps, "Components");

        String [] labelTexts = theSplitPattern.split(aFormatString);
        ArrayList<Integer> argsIndices = new ArrayList<Integer>();
        int index = 0;
        // For "Port {0} of {1}", index passes "Port " to 5, reads 0 and skips {0} to 8, then
        // passes " of " to 12 and reads 1, giving argsIndices [0, 1].
        for(int i = 0; i < labelTexts.length; i++) {
            index += labelTexts[i].length();
            if(index < aFormatString.length())                                {
                int argStart = aFormatString.indexOf('{', index);
                int argEnd = aFormatString.indexOf('}', index);
                index += argEnd - argStart + 1;
                String argStr = aFormatString.substring(argStart + 1, argEnd);
                argsIndices.add(new Integer(argStr));
            }
        }
        this.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 10));
        for( int i = 0; i < labelTexts.length; i++) {
            this.add(new SrLabelField(labelTexts[i]));
            // A placeholder whose number has no matching component is skipped instead of failing.
            if(i < argsIndices.size()) {
                int indexInComps = argsIndices.get(i);
                if(indexInComps < aComps.length) {
                    this.add((Component)aComps[indexInComps]);
                }
            }
        }
    }
}
