/*
 * Sizes an octet-string format from the text: 19 characters give length 8.
 */
package com.talbenor.nms.server.util.types;

public class SrFcNameIdOrZero extends SrOctetStringFormat {

    public SrFcNameIdOrZero(String text) {

        super((text.length() - 3) / 2, text);
    }
}
