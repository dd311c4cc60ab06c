package com.talbenor.swing;

import java.util.EventListener;

/**
 * The listener interface for receiving tool bar events.
 */
public interface ToolBarListener extends EventListener
{
}
