/*
 * Typesafe enumeration of Fibre Channel topology modes, each pairing a numeric code with a display
 * name. Each constructor call appends the new instance to a shared static vector, so the five
 * constants sit there in declaration order. Lookups by name or by code are linear scans of that
 * vector. Equality compares codes, while ordering compares names.
 */
package com.talbenor.nms.client.data.vswitch.interfaces.fc;

import java.util.Vector;

public class FCTopologyConstants implements Comparable {

	/**
	 * Must stay declared above the constants: static fields initialise in textual order, and the
	 * constructor appends to this vector.
	 */
	private static Vector<FCTopologyConstants> topologies = new Vector<FCTopologyConstants>();

	public static final FCTopologyConstants FABRIC_MODE 						= new FCTopologyConstants(1, "Fabric");
	public static final FCTopologyConstants P2P_MODE 							= new FCTopologyConstants(2, "P2P");
	public static final FCTopologyConstants PUBLIC_MODE 						= new FCTopologyConstants(3, "Public Loop");
	public static final FCTopologyConstants PRIVATE_MODE 						= new FCTopologyConstants(4, "Private Loop");
	public static final FCTopologyConstants AUTO_TOPOLOGY_MODE 					= new FCTopologyConstants(5, "Auto Topology");


	private int counter;
	private  String value;

	private FCTopologyConstants(int counter, String value){
		this.counter =  counter;
		this.value = value;
		topologies.addElement(this);
	}

	public String getMode() {
		return value;
	}

	/**
	 * Two constants are equal when their codes match; the display names are not compared.
	 */
	public boolean equals(Object obj){
		if  (obj instanceof FCTopologyConstants) {
			return ((FCTopologyConstants)obj).counter  == this.counter;
		} else {
			return false;
		}
	}

	/**
	 * Returns the shared vector itself, so a caller that changes it also changes what both
	 * getTopology lookups can find.
	 */
	public static Vector<FCTopologyConstants> getTopologies() {
		return topologies;
	}

	/**
	 * For example, "public loop" returns PUBLIC_MODE. A null argument or an unmatched name returns
	 * null, because equalsIgnoreCase(null) is false.
	 */
	public static FCTopologyConstants getTopology(String topology) {
		for ( int i = 0; i < topologies.size(); i++ ) {
			FCTopologyConstants constant = topologies.get(i);
			if ( constant.value.equalsIgnoreCase(topology) ) {
				return constant;
			}
		}

		return null;
	}

	/**
	 * For example, 3 returns PUBLIC_MODE, and an unmatched code returns null.
	 */
	public static FCTopologyConstants getTopology(Integer topology) {
		for ( int i = 0; i < topologies.size(); i++ ) {
			FCTopologyConstants constant = topologies.get(i);
			if ( constant.counter  == topology.intValue() ) {
				return constant;
			}
		}
		return null;

	}

	public String toString() {
		return value;
	}

	/**
	 * Orders by display name, so "Auto Topology" sorts before "Fabric". Any other argument type
	 * yields Integer.MIN_VALUE.
	 */
	public int compareTo(Object o) {
		int answer = Integer.MIN_VALUE;
		if (o instanceof FCTopologyConstants) {
			FCTopologyConstants comp2 = (FCTopologyConstants)o;
			String val1 = getMode();
			answer = val1.compareTo(comp2.getMode());
		}
		return answer;
	}
}
