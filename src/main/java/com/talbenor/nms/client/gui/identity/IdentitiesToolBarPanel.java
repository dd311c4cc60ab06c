/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.talbenor.nms.client.gui.identity;

public class IdentitiesToolBarPanel {

}
