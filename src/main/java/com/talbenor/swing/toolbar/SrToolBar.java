/*
 * Abstract toolbar that keeps its owning frame and a manager of ToolBarListener registrations for
 * subclasses to fire through. initButtons runs inside the constructor after owner is set, but
 * before any subclass field initializers.
 */
package com.talbenor.swing.toolbar;

import com.talbenor.swing.ToolBarListener;
import com.talbenor.util.SrEventListenerManager;

import javax.swing.JFrame;
import javax.swing.JToolBar;

public abstract class SrToolBar extends JToolBar{
	
    protected SrEventListenerManager m_listeners = new SrEventListenerManager();
	protected JFrame owner;
	
    public SrToolBar(JFrame owner){
        this.owner = owner;
        initButtons();
    }

    protected abstract void initButtons();
        
    public void addToolbarListener(ToolBarListener l){
        m_listeners.add(l);
    }
    
    public void removeToolbarListener(ToolBarListener l){
        m_listeners.remove(l);
    }
    
}
