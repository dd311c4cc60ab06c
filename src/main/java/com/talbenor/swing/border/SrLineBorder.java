package com.talbenor.swing.border;

import java.awt.Color;

import javax.swing.border.MatteBorder;

/**
 * A line border of one color with its own width on each side, given in the order top, left,
 * bottom, right. For example (0, 0, 1, 1, c) draws the bottom and right lines only.
 */
public class SrLineBorder extends MatteBorder
{
    public SrLineBorder(int top, int left, int bottom, int right, Color lineColor)
    {
        super(top, left, bottom, right, lineColor);
    }
}
