/*
 * Target event that carries, beside what ElementEvent holds, optional attributes filled in by
 * setters after construction: alias, name, an LU vector with its count, and an empty flag.
 * getValue and getTargetNode both return the TargetNode given to setValue, not the value passed to
 * the three-argument constructor.
 */
package com.talbenor.nms.client.event.target;

import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;

import java.util.Vector;

public class TargetEvent extends ElementEvent {
	
    private String alias;  
    private String name;
	private boolean isEmpty;
	private Vector lus;
	/**
	 * Stays zero until setLUCount runs, and it is stored apart from the lus vector, so it need not
	 * equal that vector's size. isEmpty likewise stays false until setEmpty runs.
	 */
	private int luCount;

    /**
     * Written only by setValue, and read by both getValue and getTargetNode.
     */
    TargetNode targetValue = null;

	public TargetEvent(Object source, RemoteObject stub) {
		super(source, stub);
	}

	public TargetEvent(Object source, RemoteObject stub, Object value) {
		super(source, stub, value);
	}

	public void setValue(TargetNode targetNode) {
		targetValue = targetNode;
	}

    /**
     * Returns the node from setValue, and null until setValue has been called.
     */
    public Object getValue() {
    	return targetValue;
    }

    public TargetNode getTargetNode() {
    	return targetValue;
    }

	public void setAlias(String alias) {
		this.alias = alias;
	}
	
	public String getAlias() {
		return alias;
	}
	
	public void setLUs(Vector lus){
		this.lus=lus;
	}
	
	public Vector getLUs(){
		return lus;
	}
	
	public void setLUCount(int luCount){
		this.luCount=luCount;
	}
	
	public int getLUCount() {
		return luCount;		
	}		
	
	public boolean isEmpty(){
		return isEmpty;
	}
		
	public void setEmpty(boolean isEmpty){
		this.isEmpty=isEmpty;
	}	


	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
