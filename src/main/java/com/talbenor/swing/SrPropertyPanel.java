/*
 * Lays out named properties as rows of a GridBagLayout, each row holding a status marker, a key
 * label and a value component, with the columns mirrored for right-to-left panels. Each registered
 * component is kept in maps keyed by its name, often the panel name joined to the property name,
 * and getProperty accepts the key with or without that prefix. Child property panels can be
 * nested, and their maps are merged into the parent's so that lookup, validation and history work
 * from the parent. Edits reported to SrListener call onUpdateEvent, which rechecks mandatory
 * fields, turns the markers of invalid fields red and notifies validation listeners. Fields that
 * keep history record their value when they gain focus, and getChangedValues compares those values
 * with the current ones.
 */
package com.talbenor.swing;

import com.talbenor.swing.components.SrComponent;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrWidget;
import com.talbenor.util.SrEventListenerManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class SrPropertyPanel extends SrPanel{
	/**
	 * Used as the key prefix by createLabelWidget, tried first by getProperty and stripped again
	 * by preperKey.
	 */
	private String m_panName;
	/**
	 * Container that receives every row: this panel itself, or an inner panel wrapped in the
	 * scroll pane when vertical scrolling is on.
	 */
	private SrPanel m_pnl;
	private JScrollPane m_scroll;
	private boolean m_rightToLeft;
	private boolean m_verticalScrool;
	private boolean m_stickUpItems;
	/**
	 * Key label components of labelled properties, plus components registered under their own name
	 * without a label.
	 */
	private HashMap m_nameToComponent;
	private HashMap m_componentLastValue;
	/**
	 * Value components of labelled properties, stored under the key label's name, including
	 * entries merged from nested panels.
	 */
	private HashMap m_keyStringToValue;
	/**
	 * Nested panels by name, used by rebuild and removePropertyPanel.
	 */
	private HashMap m_keyStringToPanel;
	private Vector m_mandatoryProperties;
	/**
	 * History map from name to the value recorded at registration and refreshed on each focus
	 * gain.
	 */
	private HashMap m_saveLastValue;
	/**
	 * Each property's status marker label, which setMandatorySign recolours.
	 */
	private HashMap m_statusLabels;
	/**
	 * Names in insertion order; rebuild replays the panel from this list.
	 */
	private Vector m_propertyOrder;
    /**
     * Grid row the next property, label or nested panel is placed on.
     */
    private int m_propertyRow;
    /**
     * One listener shared by all components of this panel, so any reported edit revalidates the
     * whole panel.
     */
    protected SrListener m_listener = new SrListener();
    protected Insets m_leftInsets;
    private Insets m_mandatoryInsets;
    protected Insets m_rightInsets;
    /**
     * Constraints this panel was placed with inside a parent; the parent's rebuild reuses them.
     */
    private GridBagConstraints m_myLayoutConstrains;
    private ArrayList<PropertyPanelValidationListener> m_listeners = new ArrayList<PropertyPanelValidationListener>();
    
	/**
	 * Marker text, drawn in the background colour so it stays invisible until its field is
	 * invalid.
	 */
	private static final String STATUS_LBL = "* ";
	private static final String SPACE = " ";
    /**
     * Joins panel name and property name, e.g. panel "user" and property "age" give the key
     * "user__age".
     */
    public static final String KEY_SEPERATOR = "__"; 
    private static final int MID_INNER_INSETS = 5; 
    private static final int FULL_INNER_INSETS = 10; 
    
	/**
	 * Adapter that hands a validation event to one listener by calling its onPanelPropertyChanged.
	 */
	SrEventListenerManager.Informer<PropertyPanelValidationListener, PropertyPanelValidationEvent> onPanelPropertyChangedInformer = 
		new SrEventListenerManager.Informer<PropertyPanelValidationListener, PropertyPanelValidationEvent>() {
	    public void inform(PropertyPanelValidationListener handler	, PropertyPanelValidationEvent eventObj) 
	    {
	    	handler.onPanelPropertyChanged(eventObj);
	    }
	};
	
	/**
	 * Defaults to no scrolling, no top-sticking and left-to-right columns.
	 */
	public SrPropertyPanel(String panelName){
	    m_panName = panelName;
	    initPanel(false, false, false);	    
	}
	
	public SrPropertyPanel(String panelName, boolean verticalScrool, boolean stickUpItems, boolean isRightToLeft)
	{
	    m_panName = panelName;
	    initPanel(verticalScrool, stickUpItems, isRightToLeft);
	}
	
	private void initPanel(boolean verticalScrool, boolean stickUpItems, boolean isRightToLeft)
	{
	    m_verticalScrool = verticalScrool;
	    m_stickUpItems = stickUpItems;
	    m_rightToLeft = isRightToLeft;
	    
	    // With scrolling, rows go into an inner panel held by a scroll pane in the centre;
	    // otherwise they go straight into this panel.
	    if(m_verticalScrool )
	    {
	        this.setLayout(new BorderLayout(2, 2));
	        m_pnl = new SrPanel();
	        m_scroll = new JScrollPane(m_pnl);
	        add(m_scroll, BorderLayout.CENTER);
	    }
	    else
	    {
	        m_pnl = this;
	    }
	    m_pnl.setLayout(new GridBagLayout());
	    if(m_stickUpItems)
	    {
	        stickUpItemsSetup();
	    }
	    m_nameToComponent = new HashMap();
	    m_componentLastValue = new HashMap();
	    m_keyStringToValue = new HashMap();
	    m_keyStringToPanel = new HashMap();
	    m_propertyRow = 0;
	    m_statusLabels = new HashMap();
	    m_propertyOrder = new Vector();
	    m_mandatoryProperties = new Vector();
	    m_saveLastValue = new HashMap();
	    // Full-width labels get a 5 pixel top and 10 pixel left inset; key cells get 5 on the
	    // right (10/2), value cells 5 at the bottom and 10 on the right.
	    m_mandatoryInsets = new Insets(MID_INNER_INSETS, FULL_INNER_INSETS, 0, 0);
	    m_leftInsets = new Insets(MID_INNER_INSETS, 0, 0, FULL_INNER_INSETS/2);
	    m_rightInsets = new Insets(MID_INNER_INSETS, 0, FULL_INNER_INSETS/2, FULL_INNER_INSETS);
	}
	
	/**
	 * Set a border for the panel.
	 * Has an effect only when the panel was created with vertical scrolling.
	 * @param border The new border for the panel.
	 */
	public void setPanelBorder(Border border)
	{
	    if(m_scroll != null)
	    {
	        m_scroll.setBorder(border);
	    }
	}
	
	/**
	 * An empty label on row 99 with weighty 1.0 takes all spare vertical space, pushing rows
	 * numbered below 99 to the top.
	 */
	private void stickUpItemsSetup()
	{
	    GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0; 
        constraints.gridy = 99;
        constraints.insets = new Insets(10, 0, 0, 0);
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.VERTICAL;
	    JLabel dummy = new JLabel();
	    m_pnl.add(dummy, constraints);
	}
	
    /**
     * The label widget gets the prefixed name, so the main overload stores the value under
     * "panel__propName".
     */
    public void addProperty(String propName, SrComponent com1)
    {
        SrWidget labelWidget = createLabelWidget(propName);        
        SrWidget valueWidget = new SrWidget(propName, 
                com1, true, false, false, true, null);
        addProperty(labelWidget, valueWidget);
    }	
	
    
    /**
     * The caller's widget is renamed to propName before it is placed.
     */
    public void addProperty(String propName, SrWidget valueWidget)
    {
        SrWidget labelWidget = createLabelWidget(propName);        
        valueWidget.setName(propName);
        addProperty(labelWidget, valueWidget);
    }
    
	/**
	 * Pairs the widget with an empty key widget; when that key has no component the main overload
	 * registers the widget alone under its own name.
	 */
	public void addProperty(SrWidget widget)
	{
	    SrWidget dummy = new SrWidget();
	    addProperty(dummy, widget);
	}
	
	/**
	 * Both widgets take the key component's value text as their name, so getProperty with that
	 * text returns the value component; the key's getValue must not be null.
	 */
	public void addProperty(SrComponent keyComponent, SrComponent valueComponent)
	{   
    	SrWidget keyWidget = new SrWidget(keyComponent.getValue().toString(), 
    	        keyComponent, false, false, true, true, null);
    	SrWidget valueWidget = new SrWidget(keyComponent.getValue().toString(), 
    	        valueComponent, false, false, true, true, null);
    	
        addProperty(keyWidget, valueWidget);	    
	}

	/**
	 * Spans all three columns; the label enters no map or order list, so rebuild does not restore
	 * it.
	 */
	public void addLabel(String lblStr)
	{
	    SrLabelField lbl = new SrLabelField(lblStr);
	    GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0; 
		constraints.gridy = m_propertyRow; 
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 0.1;				
		constraints.insets = m_mandatoryInsets;
		constraints.gridwidth = 3;
		m_pnl.add(lbl, constraints);
		m_propertyRow++;
	}
	
	/**
	 * Each skipped line is a label holding one space, placed across the three columns by addLabel.
	 */
	public void skipLines(int lines)
	{
	    for(int i = 0; i<lines; i++)
	    {
	        addLabel(SPACE);
	        m_propertyRow++;
	    }
	}
	
	/**
	 * Columns run 0, 1, 2 for marker, key and value; for right-to-left they run 2, 1, 0, since the
	 * start is 2 and each step adds -1.
	 */
	public void addProperty(SrWidget keyWidget, SrWidget valueWidget)
	{
	    int columnIndex = 0;
	    int sign = 1;
	    if(m_rightToLeft)
	    {	        
	        columnIndex = 2;
	        sign = -1;
	    }
		// The marker is added on every call, even when the value component turns out to be null.
		SrLabelField statusLbl = new SrLabelField(STATUS_LBL);
		statusLbl.setForeground(this.getBackground());
		GridBagConstraints mandatoryRowConstraints = new GridBagConstraints();
		mandatoryRowConstraints.gridx = columnIndex; 
		mandatoryRowConstraints.gridy = m_propertyRow; 
		mandatoryRowConstraints.anchor = GridBagConstraints.WEST;
		mandatoryRowConstraints.fill = GridBagConstraints.BOTH;		
	    mandatoryRowConstraints.insets = new Insets(MID_INNER_INSETS, MID_INNER_INSETS, 0, 0);
		m_pnl.add(statusLbl, mandatoryRowConstraints);
		
		// The step here is unconditional, so without a key component the value still lands in the
		// third column and the key column stays empty.
		columnIndex += sign;
		if(keyWidget.getComponent() != null)
		{
		    insertToPanel(keyWidget, columnIndex, m_leftInsets, 0.1);
		    m_propertyOrder.add(keyWidget.getName());
		}
		
		// The row only advances when there is a value component; a key placed alone shares its row
		// with the next property.
		if(valueWidget.getComponent() != null)
		{
		    insertToPanel(valueWidget, columnIndex+=sign, m_rightInsets, 0.7);
		    // Labelled property: everything is keyed by the label's name, with the label in the
		    // name map and the value in the value map.
		    if(keyWidget.getComponent() != null && 
		            keyWidget.getComponent() instanceof SrLabelField)
		    {
		        String keyName = keyWidget.getName();
		        m_nameToComponent.put(keyName, keyWidget.getComponent());
		        m_keyStringToValue.put(keyName, valueWidget.getComponent());
		        if(valueWidget.isMandatory()) 
		        {
		            m_mandatoryProperties.add(keyName);
		        }		        
		        m_statusLabels.put(keyName, statusLbl);
		        // The value at registration is stored first, so history exists before the field
		        // has ever had focus.
		        if(valueWidget.isKeepingHistory())
		        {
		        	m_saveLastValue.put(keyName, valueWidget.getComponent().getValue());
		        	valueWidget.getComponent().addComponentFocusListener(new SrItemFocusListener(keyName, valueWidget.getComponent()));
		        }
		    }
		    else if( 
		            (keyWidget.getComponent() != null) && (valueWidget.getComponent() != null)
		    )
		    {
		        m_nameToComponent.put(keyWidget.getName(), keyWidget.getComponent());
		        m_nameToComponent.put(valueWidget.getName(), valueWidget.getComponent());		        
		    }
		    else if(keyWidget.getComponent() == null)
		    {
		        m_nameToComponent.put(valueWidget.getName(), valueWidget.getComponent());
		        m_propertyOrder.add(valueWidget.getName());
		        if(valueWidget.isMandatory())
		        {
		            m_mandatoryProperties.add(valueWidget.getName());
		        }
		        m_statusLabels.put(valueWidget.getName(), statusLbl);
		        if(valueWidget.isKeepingHistory())
		        {
		        	m_saveLastValue.put(valueWidget.getName(), valueWidget.getComponent().getValue());
		        	valueWidget.getComponent().addComponentFocusListener(new SrItemFocusListener(valueWidget.getName(), valueWidget.getComponent()));
		        }
		    }
			m_propertyRow++;    
		}
	}

	/**
	 * Add an existing property panel to the current property panel.
	 * The function use GridBagConstraints that make the new property panel
	 * 	to fill the all parent panel.
	 * 
	 * @param panel The property panel that will be added.
	 * @param registerListeners if true, the components of the added panel get this panel's listener instead of their own panel's listener
	 */
	public void addPropertyPanel(SrPropertyPanel panel, boolean registerListeners)
	{
		// Default placement spans the rest of the row at the current row; gridx is left at its
		// default.
		GridBagConstraints itemConstraints = new GridBagConstraints();
		itemConstraints.gridy = m_propertyRow;
		itemConstraints.gridwidth = GridBagConstraints.REMAINDER;
		itemConstraints.insets = new Insets(FULL_INNER_INSETS, FULL_INNER_INSETS, 0, FULL_INNER_INSETS);
		itemConstraints.weightx = 1.0;
		itemConstraints.anchor = GridBagConstraints.WEST;
		itemConstraints.fill = GridBagConstraints.BOTH;
		addPropertyPanel(panel, registerListeners, itemConstraints);
	}

	/**
	 * Add an existing property panel to the current property panel.
	 * The function use GridBagConstraints itemConstraints to decide how the
	 * 	panel will be added.
	 * 
	 * @param panel The property panel that will be added.
	 * @param registerListeners if true, the components of the added panel get this panel's listener instead of their own panel's listener
	 * @param itemConstraints the constraints that will define the presentation of the panel.
	 */
	public void addPropertyPanel(SrPropertyPanel panel, boolean registerListeners, GridBagConstraints itemConstraints)
	{
		// With null constraints nothing is added and no maps change.
		if(itemConstraints != null)
		{
			// Insets, weight, anchor and fill of the given object are overwritten, so the caller
			// only controls grid position and size.
			itemConstraints.insets = new Insets(FULL_INNER_INSETS, FULL_INNER_INSETS, 0, FULL_INNER_INSETS);
			itemConstraints.weightx = 1.0;
			itemConstraints.anchor = GridBagConstraints.WEST;
			itemConstraints.fill = GridBagConstraints.BOTH;
			m_pnl.add(panel, itemConstraints);
			// Saved on the child so this panel's rebuild can place it the same way again.
			panel.setMyLayoutConstrains(itemConstraints);

			// Only the child's labelled values, markers, mandatory names and history are merged;
			// its name map is not, so components it registered without a label are not found
			// through this panel.
			HashMap values = panel.getPanelStringComponentMap();
			m_keyStringToValue.putAll(values);
			
			HashMap statusLables = panel.getPanelStatusLabels();
			m_statusLabels.putAll(statusLables);
			
			// Registered under the Swing component name from getName(), not getPanelName(), so
			// removePropertyPanel must be given that name.
			String panelName = panel.getName();
			m_propertyOrder.add(panelName);
			m_keyStringToPanel.put(panelName, panel);
			List mandatory = panel.getPanelMandatoryFields();
			m_mandatoryProperties.addAll(mandatory);
			
			HashMap savedFields = panel.getPanelSavedFields();
			m_saveLastValue.putAll(savedFields);
			if (savedFields != null && values != null){
				// The focus listener is an inner class that writes into its enclosing panel's
				// history map. The child's listener is removed and one of this panel's is
				// attached, so the values are recorded here.
				Iterator keys = savedFields.keySet().iterator();
				// Only history keys that also have a value component in the child get a new focus
				// listener.
				while (keys.hasNext()){
					String key = (String)keys.next();
					if(values.containsKey(key)){
						SrComponent com = (SrComponent)values.get(key);
						clearFocusListeners(com.getComponent());
						com.addComponentFocusListener(new SrItemFocusListener(key, com));
					}
				}
			}
			// Moves the child's value components from the child's listener to this one, so their
			// edits revalidate this panel.
			if(registerListeners){
				Iterator comps = values.values().iterator();
				while (comps.hasNext()) {
					SrComponent com = (SrComponent)comps.next();
					com.removeComponentValidListener(panel.getSrListener());
					com.addComponentValidListener(m_listener);
				}
			}
			m_propertyRow++;    
		}
	}

	/**
	 * Removes only SrItemFocusListener instances, whichever panel created them, and leaves other
	 * focus listeners in place.
	 */
	private void clearFocusListeners(Component com) {
		FocusListener[] listeners = com.getFocusListeners();
		for (int i = 0; i < listeners.length; i++) {
			if(listeners[i] instanceof SrItemFocusListener){
				com.removeFocusListener(listeners[i]);
			}
		}		
	}
	
	/**
	 * A null component is ignored.
	 */
	public void addPropertyListener(SrComponent srCom, SrListener listener)
	{
	    if(srCom != null)
	    {
	        srCom.addComponentValidListener(listener);
	    }
	}
	
    /**
     * An unknown key reports false.
     */
    public boolean isPropertyEnabled(String key)
    {
        boolean answer = false;
        SrComponent srCom = getProperty(key);
        if(srCom != null)
        {
            answer = srCom.isComponentEnabled();
        }
        return answer;
    }

	
	/**
	 * Covers both maps, so key labels and components merged from child panels are switched as
	 * well.
	 */
	public void setEnabledAllProperties(boolean b)
	{
		Iterator keys = m_keyStringToValue.keySet().iterator();
		while(keys.hasNext())
		{
			SrComponent srCom = (SrComponent) m_keyStringToValue.get(keys.next());
			srCom.setEnableComponent(b);
		}
		keys = m_nameToComponent.keySet().iterator();
		while(keys.hasNext())
		{
			SrComponent srCom = (SrComponent) m_nameToComponent.get(keys.next());
			srCom.setEnableComponent(b);
		}		
	}
	
	/**
	 * Lookup order: prefixed key in values, prefixed key in names, then the plain key in the same
	 * order. For panel "user", "age" finds "user__age"; passing "user__age" fails as
	 * "user__user__age" and then matches plain.
	 */
	public SrComponent getProperty(String key)
	{
	    SrComponent com = null;
	    String newKey = m_panName + KEY_SEPERATOR + key;
	    if(m_keyStringToValue.containsKey(newKey))
	    {
	        com = (SrComponent) m_keyStringToValue.get(newKey);
	    }
	    else
	    {
			if(m_nameToComponent.containsKey(newKey))
			{
			    com = (SrComponent) m_nameToComponent.get(newKey);
			}
	    }
	    if(com == null)
	    {
            if(m_keyStringToValue.containsKey(key))
            {
                com = (SrComponent) m_keyStringToValue.get(key);
            }
            else
            {
    			if(m_nameToComponent.containsKey(key))
    			{
    			    com = (SrComponent) m_nameToComponent.get(key);
    			}
            }
	    }
		return com;
	}
	
	/**
	 * Removes a specific property from the panel.
	 * @param key key/name of the property to remove
	 * 
	 */
	public void removeProperty(String key)
	{
	    SrComponent keyCom = null;
	    SrComponent valCom = null;
	    if(m_keyStringToValue.containsKey(key))
	    {
	        valCom = (SrComponent) m_keyStringToValue.get(key);
	    }
	    if(m_nameToComponent.containsKey(key))
	    {
	        keyCom = (SrComponent) m_nameToComponent.get(key);
	    }
		if(keyCom != null && valCom != null)
		{
		    m_pnl.remove((SrLabelField) m_statusLabels.get(key));
		    m_pnl.remove(keyCom.getComponent());
		    m_pnl.remove(valCom.getComponent());
		    m_keyStringToValue.remove(key);
		    m_nameToComponent.remove(key);
		    m_propertyOrder.remove(key);
		    m_mandatoryProperties.remove(key);
		    m_saveLastValue.remove(key);
		    m_statusLabels.remove(key);
		    m_propertyRow--;
		    repaint();
		}
	}
	
	/**
	 * Undoes the merge from addPropertyPanel using the child's current maps.
	 */
	public void removePropertyPanel(String panelName)
	{
	    if(m_keyStringToPanel.containsKey(panelName))
	    {
	        SrPropertyPanel pan = (SrPropertyPanel) m_keyStringToPanel.get(panelName);
	        m_pnl.remove(pan);
	        m_keyStringToPanel.remove(panelName);
	        m_propertyOrder.remove(panelName);
	        HashMap panValues = pan.getPanelStringComponentMap();
	        Iterator keys = panValues.keySet().iterator();
	        while(keys.hasNext())
	        {
	            m_keyStringToValue.remove(keys.next());
	        }
	        HashMap statusLabels = pan.getPanelStatusLabels();
	        keys = statusLabels.keySet().iterator();
	        while(keys.hasNext())
	        {
	            m_statusLabels.remove(keys.next());
	        }
	        
	        List mandatoryFields = pan.getPanelMandatoryFields();
	        Iterator iter = mandatoryFields.iterator();
	        while(iter.hasNext())
	        {
	            m_mandatoryProperties.remove(iter.next());
	        }
	        
	        HashMap savedFields = pan.getPanelSavedFields();
	        keys = savedFields.keySet().iterator();
	        while(keys.hasNext())
	        {
	            m_saveLastValue.remove(keys.next());
	        }
		    m_propertyRow--;
		    repaint();	        
	    }
	}
	
	/**
	 * Removes the component of the given widget from the panel.
	 * @param w the widget whose property is removed
	 */
	public void removeProperty(SrWidget w)
	{
	    String wName = w.getName();
	    m_pnl.remove(w.getComponent().getComponent());
	    m_nameToComponent.remove(wName);
	    m_propertyOrder.remove(wName);
	    m_mandatoryProperties.remove(wName);
	    m_saveLastValue.remove(wName);
	    m_statusLabels.remove(wName);
	    m_propertyRow--;
	    repaint();
	}
	
	public Object getPropertyVal(String key)
	{
		Object retObj = null;
		SrComponent com = getProperty(key);
		if(com != null)
		{
			retObj = com.getValue();
		}
		return retObj;
	}
	
	public HashMap getPanelValues()
	{
		return getPanelData(true);
	}

	/**
	 * Value-map entries come first; a name-map entry with the same key, the label of a labelled
	 * property, is skipped, so each labelled property appears once. With returnValues false the
	 * components themselves are returned.
	 */
	private HashMap getPanelData(boolean returnValues)
	{

	    HashMap results = new HashMap();
	    Iterator keys = m_keyStringToValue.keySet().iterator();
	    while(keys.hasNext())
	    {
	        Object key = keys.next();
	        Object val = m_keyStringToValue.get(key);
	        if(val instanceof SrComponent)
	        {
	            Object propVal = val;
	            if(returnValues)
	            {
	                propVal = ((SrComponent)val).getValue();
	            }
	            // Keys lose this panel's prefix: "user__age" becomes "age", while merged child
	            // keys such as "address__city" keep theirs.
	            results.put(preperKey(key), propVal);
	        }
 	    }
	    keys = m_nameToComponent.keySet().iterator();
	    while(keys.hasNext())
	    {
	        Object key = keys.next();
	        if(!m_keyStringToValue.containsKey(key))
	        {
	            SrComponent com = ((SrComponent) m_nameToComponent.get(key));
	            Object propVal = com;
	            if(returnValues)
	            {
	                propVal = com.getValue();
	            }
		        results.put(preperKey(key), propVal);
	        }
	    }
	    return results;
	}

	/**
	 * replaceFirst treats the prefix as a regular expression.
	 */
	private String preperKey(Object key)
	{
	    String newKey = (String) key;
	    String prefix = m_panName+KEY_SEPERATOR;
	    if(newKey.startsWith(prefix))
	    {
	        newKey = newKey.replaceFirst(prefix, "");
	    }
	    return newKey;
	}
	
	public HashMap getPanelProperties()
	{
	    return getPanelData(false);
	}
	
	public HashMap getPanelStringComponentMap()
	{
		return getPanelMap(m_keyStringToValue);
	}
	
	
	/**
	 * Returned as a copy so callers cannot change this panel's mandatory list.
	 */
	public List getPanelMandatoryFields()
	{
	    return (List) m_mandatoryProperties.clone();
	}
	
	public HashMap getPanelSavedFields()
	{
	    return getPanelMap(m_saveLastValue);
	}
	
	/**
	 * Shallow copy: the map is new but the components and labels in it are shared, which is what
	 * lets a parent recolour a child's markers.
	 */
	private HashMap getPanelMap(HashMap currentMap)
	{
		return (HashMap)currentMap.clone();
	}
	
	public HashMap getPanelStatusLabels()
	{
	    return getPanelMap(m_statusLabels);
	}
	
	/**
	 * The live list is returned; changes to it affect rebuild.
	 */
	public Vector getPropertiesOrder()
	{
		return m_propertyOrder;		
	}
	
	public void setPropertyValue(String key, Object val)
	{
		setPropertyValue(key, val, false);
	}
	
	/**
	 * With fire set, revalidation and listener notification run at once; an unknown key only
	 * prints to standard error.
	 */
	public void setPropertyValue(String key, Object val, boolean fire)
	{
		SrComponent com = getProperty(key);
		if(com != null)
		{
			com.setValue(val);
			if(fire){
				onUpdateEvent(null);
			}
		}
		else
		{
		    System.err.println("cannot find the property ["+key+"] in panel ["+m_panName+"]");
		}			
	}
	
	/**
	 * Re-draw the panel
	 * DO NOT USE UNTIL YOU UNDERSTAND THE VISUAL ASPECT OF THE CHANGE
	 * The function will reset component format/size within the panel to 
	 * 		its default value. 
	 * After that the components will be added again by the same order
	 * that they were added to the panel, no matter what visual 
	 * 		changes were made.
	 */
	public void rebuild()
	{
		// Marker labels are removed with the rows, but the maps are not cleared, so their entries
		// decide which overload re-adds each name.
		m_pnl.removeAll();

		if(m_stickUpItems)
		{
			stickUpItemsSetup();
		}

		m_propertyRow = 0;
		// Replayed from a copy because each re-add appends to the order list again.
		List r = (List) m_propertyOrder.clone();
		m_propertyOrder.clear();
		for(int i = 0; i<r.size(); i++)
		{
			String key = (String) r.get(i);
			SrComponent com = null;
			if(m_keyStringToValue.containsKey(key))
			{ 
				com = (SrComponent) m_keyStringToValue.get(key);
				addProperty(key, com);
			}
			else if (m_nameToComponent.containsKey(key))
			{
				com = (SrComponent) m_nameToComponent.get(key);
				addProperty(new SrWidget(key, com));
			}
			else if(m_keyStringToPanel.containsKey(key))
			{
				SrPropertyPanel pan = (SrPropertyPanel) m_keyStringToPanel.get(key);
				addPropertyPanel(pan, false, pan.getMyLayoutConstrains());
			}
		}
		
		revalidate();
		repaint();
	}
	
	/**
	 * Focus is only requested for an enabled component.
	 */
	public void startCurserAt(String key)
	{
	    SrComponent com = getProperty(key);
	    if(com != null && com.getComponent().isEnabled())
	    {
	        com.getComponent().requestFocus();
	    }
	}

	public String getPanelName()
	{
		return m_panName;
	}

	public GridBagConstraints getMyLayoutConstrains()
	{
	    return m_myLayoutConstrains;
	}

	public void setMyLayoutConstrains(
	        GridBagConstraints constrains)
	{
	    m_myLayoutConstrains = constrains;
	}
	
	public void addValidationListener(PropertyPanelValidationListener listener){
		m_listeners.add(listener);
	}

	public void removeValidationListener(PropertyPanelValidationListener listener){
		m_listeners.remove(listener);
	}
	
	/**
	 * Every mandatory name must still resolve through getProperty, because the result is used
	 * without a null check.
	 */
	public Vector<String> getNonValidMandatoryFields(){
		Vector<String> listOfNonValid = new Vector<String>();
		for(int i = 0; i< m_mandatoryProperties.size(); i++){
			String field = (String) m_mandatoryProperties.get(i);
			SrComponent comp = getProperty(field);
			if(!comp.isComponentValid()){
				listOfNonValid.add(field);
			}
		}
		return listOfNonValid;
	}
	
	/**
	 * Invalid fields get a red marker and every other marker is set back to the background colour;
	 * the names are compared in their stored form.
	 */
	protected Vector setMandatorySign()
	{
	    Vector nonValidFields = getNonValidMandatoryFields();
	    if(nonValidFields != null)
	    {
		    Iterator keys = m_statusLabels.keySet().iterator();
		    while(keys.hasNext())
		    {
		        Object key = keys.next();
		        SrLabelField lbl = (SrLabelField) m_statusLabels.get(key);
		        if(nonValidFields.contains(key))
		        {
		            lbl.setForeground(Color.red);
		        }
		        else
		        {
		            lbl.setForeground(this.getBackground());
		        }
		    }
	    }		
	    return nonValidFields;
	}
	
	/**
	 * Once the list is empty, the next update finds no invalid fields and hides every marker.
	 */
	public void clearMandatoryFieldSet()
	{
	    m_mandatoryProperties.clear();
	}
	
	/**
	 * The -1 and null values are sentinels that insertToPanel replaces with the cell defaults.
	 */
	public SrWidget createLabelWidget(String propName)
	{
        SrLabelField propLbl = new SrLabelField(propName);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = -1; 
        constraints.gridy = -1;
        constraints.insets = null;
        constraints.anchor = -1;
        constraints.fill = -1;
        constraints.weightx = -1;
        
        return new SrWidget(m_panName + KEY_SEPERATOR + propName, 
                propLbl, false, true, false, false, constraints);
	}
	
    /**
     * Widget constraints are changed in place and then used, so the same object keeps the position
     * it was given here.
     */
    private void insertToPanel(SrWidget widget, int col, Insets ints, double weightx)
    {
        String componentName = widget.getName();
        SrComponent component = widget.getComponent();
        GridBagConstraints layoutConstraints = widget.getConstraints();
        GridBagConstraints constraints = null;
        if(layoutConstraints == null)
        {
            constraints = new GridBagConstraints();
            constraints.gridx = col; 
            constraints.gridy = m_propertyRow; 
            constraints.insets = ints;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.fill = GridBagConstraints.BOTH;		
            constraints.weightx = weightx;
        }
        else
        {
            // negative or null values in the widget's constraints fall back to the defaults
            constraints = layoutConstraints;
            constraints.gridx = constraints.gridx < 0 ? col : constraints.gridx; 
            constraints.gridy = constraints.gridy < 0 ? m_propertyRow : constraints.gridy; 
            constraints.insets = constraints.insets == null ? ints : constraints.insets;
            constraints.anchor = constraints.anchor < 0 ? GridBagConstraints.WEST : constraints.anchor;
            constraints.fill = constraints.fill < 0 ? GridBagConstraints.BOTH : constraints.fill;		
            constraints.weightx = constraints.weightx < 0 ? weightx : constraints.weightx;
        }
	    m_pnl.add(component.getComponent(), constraints);
	    if(componentName != null)
	    {
	        // Records the component's value at insertion under the widget name.
	        m_componentLastValue.put(componentName, component.getValue());
	    }
	    boolean registerListener = widget.isRegisterListener(); 
	    boolean readOnly = widget.isReadOnly();
	    if(registerListener)
	    {
	        addPropertyListener(component, m_listener);
	    }
	    // A read-only widget is disabled once it is placed.
	    if(readOnly)
	    {
	        widget.getComponent().setEnableComponent(!readOnly);
	    }
    }
    
    /**
     * Runs the same revalidation as a component edit, with no event.
     */
    public void forceUpdateEvent()
    {
    	this.onUpdateEvent(null);
    }
    
    /**
     * Checks all the components for change and fires 
     * 		the appropriate event.
     * Used for both programmatic change(setValue) and GUI change
     * 
     * @param e the event object
     */
    public void onUpdateEvent(EventObject e)
    {
    	Vector nonValidList = setMandatorySign();
    	PropertyPanelValidationEvent event = new PropertyPanelValidationEvent(getPanelName(), nonValidList);
    	for(PropertyPanelValidationListener l : m_listeners){
    		l.onPanelPropertyChanged(event);
    	}    
    }
    
    /**
     * Every callback ends in onUpdateEvent on the enclosing panel; document callbacks pass null
     * instead of their event.
     */
    public class SrListener implements ChangeListener, ListDataListener, DocumentListener, TableModelListener, PropertyChangeListener, ItemListener 
    {
        
        public void itemStateChanged(ItemEvent e)
        {
        	// Selection and deselection both count as a change.
        	if(e.getStateChange() == ItemEvent.SELECTED || 
        			e.getStateChange() == ItemEvent.DESELECTED)
        	{
        		onUpdateEvent(e);
        	}
        }
    	
        public void propertyChange(PropertyChangeEvent e)
        {
            onUpdateEvent(e);
        }
        
        public void stateChanged(ChangeEvent e)
        {
            onUpdateEvent(e);
        }   	    
        
        //implementation of ListDataListener
        public void intervalAdded(ListDataEvent e) 
        {
            onUpdateEvent(e);
        }

        public void intervalRemoved(ListDataEvent e) 
        {
            onUpdateEvent(e);
        }

        public void contentsChanged(ListDataEvent e) 
        {
            onUpdateEvent(e);
        }
        
    	//implementation DocumentListener interface
    	public void insertUpdate(DocumentEvent e) 
    	{
            onUpdateEvent(null);
    	}
    	
    	public void removeUpdate(DocumentEvent e) 
    	{
    		onUpdateEvent(null);
    	}
    	
    	public void changedUpdate(DocumentEvent e) 
    	{
    		onUpdateEvent(null);
    	}  
    	
    	//implementation TableModelListener interface
    	public void tableChanged(TableModelEvent e)
    	{
    		onUpdateEvent(e);
    	}
    }
    
    public SrListener getSrListener()
    {
        return m_listener;
    }    
	
	/**
	 * Stores the value on focus gain only, so the history map holds the value from before the
	 * edit made while the field has focus, and getChangedValues still reports that edit after
	 * focus moves on.
	 */
	public class SrItemFocusListener implements FocusListener{
		/**
		 * History key; for labelled properties it is the prefixed label name.
		 */
		private String m_key;
		private SrComponent m_val;
		
		public SrItemFocusListener(String key, SrComponent val){
			m_key = key;
			m_val = val;
		}

		public void focusGained(FocusEvent e) {
			// Writes into the map of the panel that created this listener, which addPropertyPanel
			// relies on when it swaps listeners.
			m_saveLastValue.put(m_key, m_val.getValue());
		}

		public void focusLost(FocusEvent e) {
		}
	}

	/**
	 * Strips the prefix the same way getPanelData does, so history keys line up with current keys.
	 */
	private HashMap getSavedValuesMap(){
	    HashMap results = new HashMap();
	    Iterator keys = m_saveLastValue.keySet().iterator();
	    while(keys.hasNext())
	    {
	        Object key = keys.next();
	        Object val = m_saveLastValue.get(key);
	            results.put(preperKey(key), val);
	 	}
		return results;
	}
	
	/**
	 * Only keys with history are compared, and the result maps them to components, not values.
	 * Example: "age" is recorded as 30 on focus gain, the user types 31, and 31 is not equal to
	 * 30, so "age" is returned.
	 */
	public HashMap getChangedValues(){
		HashMap changedValues = new HashMap();
		HashMap history = getSavedValuesMap();
		HashMap current = getPanelProperties();
		Iterator iter = current.keySet().iterator();
		while(iter.hasNext()){
			Object key = preperKey(iter.next());
			if(history.containsKey(key)){
				SrComponent currentVal = (SrComponent)current.get(key);
				Object historyVal = history.get(key);
				// The current value must not be null, since equals is called on it.
				if(!currentVal.getValue().equals(historyVal)){
					changedValues.put(key, currentVal);
				}
			}
		}
		return changedValues;
	}
	
}
