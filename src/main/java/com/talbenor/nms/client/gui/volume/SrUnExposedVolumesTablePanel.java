/*
 * Class with no fields, methods or behavior.
 */
package com.talbenor.nms.client.gui.volume;

public class SrUnExposedVolumesTablePanel {
}
