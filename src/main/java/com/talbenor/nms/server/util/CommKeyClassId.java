/*
 * Pairs one or more comm keys with a ClassID as a serializable SrType value that identifies an
 * element. Equality is loose: the class IDs must match exactly or fall in the same volume, SCSI
 * device or interface family, and then one shared comm key is enough. hashCode collapses each
 * family to a single hash so that ids judged equal also hash alike. The fetcher methods scan the
 * keys and hand out a clone of the first key that yields an SNMP or database key.
 */
package com.talbenor.nms.server.util;

import com.talbenor.nms.server.util.types.SrType;

public class CommKeyClassId extends SrType implements CommKeyFetcher{
    
    
    private CommKey[] keys;
    private ClassID classId;

    
    public CommKeyClassId(CommKey[] keys, ClassID classId){
        super("CommKeyClassId");
        this.keys = keys;
        this.classId = classId;
    }
    
    public CommKeyClassId(CommKey key, ClassID classId){
        super("CommKeyClassId");
        if(key == null){
            throw new NullPointerException("CommKey shouldn't be null");
        }
        this.keys = new CommKey[1];
        this.keys[0]= key;
        this.classId = classId;
    }
    
    /**
     * Copies the key array into a new array, so later writes to the source array do not show here,
     * but the CommKey objects themselves are shared; a null key array stays null.
     */
    public CommKeyClassId(CommKeyClassId val){
        super("CommKeyClassId");

        if (val == null) {
            throw new NullPointerException("CommKeyClassId shouldn't be null");
        }

        if (val.getCommKeys() != null) {
            int keysLen = val.getCommKeys().length;

            keys = new CommKey[keysLen];
            System.arraycopy(val.getCommKeys(), 0, keys, 0, keysLen);
        }
        classId = val.getClassID();
    }
    
    public CommKey[] getCommKeys(){
        return this.keys;
    }
    
    public ClassID getClassID(){
        return this.classId;
    }

    @Override
    public Object value(){
        return null;
    }
    
    @Override
    public Object clone(){
        return new CommKeyClassId(this);
    }

    private boolean isContainCommKey(CommKey commKey, CommKey[] commKeys){
        for (int i = 0; i < commKeys.length; i++){
            if (commKey.equals(commKeys[i])){
                return true;
            }
        }
        return false;
    }
    
    /**
     * Volumes, SCSI devices and interfaces match across their specific class IDs;
     * two IDs are equal if they share at least one comm key.
     */
    @Override
    public boolean equals(Object obj){
        if (obj == null){
            return false;
        }
        if (!(obj instanceof CommKeyClassId)){
            return false;
        }
        CommKeyClassId other  = (CommKeyClassId)obj;    
        ClassID otherClassId = other.getClassID();
        
        // The empty branch means the class check passed and comparison continues; for example two
        // different volume class IDs pass, while a volume and an interface return false here.
        if (getClassID().equals(otherClassId) || 
                getClassID().isVolume() && otherClassId.isVolume() ||
                getClassID().isSCSIDevice() && otherClassId.isSCSIDevice()||
                getClassID().isInterface() && otherClassId.isInterface()){
        }else{
            return false;
        }
        
        // A statistics class ID is only compared further against an identical class ID, so a
        // statistics id never equals an id of another class in the same family.
        if ((!getClassID().isStatisticsClassId() && !otherClassId.isStatisticsClassId()) || 
                getClassID().equals(otherClassId)){
            CommKey[] objKeys = other.getCommKeys();
            // Two ids whose key arrays are both null are equal, and ids where exactly one array is
            // null are not.
            if (objKeys == null && keys == null){
                return true;
            }
            if ((objKeys == null && keys != null) || 
                 (objKeys != null && keys == null)){
                return false;
            }
            // A single shared key is enough: ids with keys {A,B} and {B,C} are equal because B
            // appears in both.
            for (CommKey key : keys) {                
                if (isContainCommKey(key, objKeys)){
                    return true;
                }
            }            
            for (CommKey key : objKeys) {                
                if (isContainCommKey(key, keys)){
                    return true;
                }
            }            
        }else{
            return false;
        }
        return false;
    }

    @Override
    public int hashCode(){
        // Each family returns the hash of its general class ID's string, so ids that equals treats
        // as equal across specific class IDs also share a hash code.
        if (getClassID().isVolume()){
            return ClassID.GENERAL_VOLUME.toString().hashCode();
        }else if (getClassID().isSCSIDevice()){
            return ClassID.GENERAL_SCSI_DEVICE.toString().hashCode();
        } else if (getClassID().isInterface()){
            return ClassID.INTERFACE.toString().hashCode();
        }else{
            return getClassID().toString().hashCode();
        }
    }
    
    
    /**
     * Returning a string which is human readable.
     * @return the same as toString()
     */
    @Override
   public String toDisplayString() {
        return this.toString();
    }
    
    
    @Override
    public String toString(){
        StringBuffer str = new StringBuffer("CKCID [").append(classId).append('{');
        if(keys != null){
            // Walks the keys from last to first and appends a comma after each one, so keys k1,k2
            // of class C print as CKCID [C{k2,k1,}]; SNMP keys also get their agent index printed
            // as a number.
            for(int i = keys.length;i-->0;){
                str.append(keys[i].toString());
                if (keys[i] instanceof SnmpCommKey){
                	str.append(':').append((int) ((SnmpCommKey) keys[i]).getSnmpAgentIndex());
                }
                str.append(',');
            }
        }else{
            str.append("null keys");
        }
        
        return str.append("}]").toString();
    }
    
    public char getMyFirstSnmpAgentIndex() {
        return CommKeyUtil.getSnmpCommKey(this.keys).getSnmpAgentIndex();
    }    
    
    @Override
    public int getTypeNumber(){
        return SrType.SR_COMM_KEY_CLASS_ID;
    }
    
    /**
     * Compares only the first key of each id, casting both to SnmpCommKey, by string prefix of
     * their toString forms.
     */
    public boolean startsWith(CommKeyClassId commKey) {
        SnmpCommKey thisSnmpCommkey = (SnmpCommKey)this.keys[0];
        SnmpCommKey valueSnmpCommkey = (SnmpCommKey)commKey.getCommKeys()[0];
        return thisSnmpCommkey.toString().startsWith(valueSnmpCommkey.toString());
    }

	public CommKeyClassId[] getVswitchesCommKeyClassId() {
		return CommKeyUtil.getVSwitchCommKeyClassIDs(this.getCommKeys());
	}

	/**
	 * Returns a clone of the first key whose own getDBCommKey is non-null, or null if there is
	 * none; the cast requires every key to implement CommKeyFetcher.
	 */
	@Override
	public DataBaseCommKey getDBCommKey() {
		for (int i = 0; i < keys.length; i++) {
			if(((CommKeyFetcher)keys[i]).getDBCommKey() != null) {
				return (DataBaseCommKey)keys[i].clone();
			}
		}
		
		return null;
	}

	@Override
	public SnmpCommKey getSnmpCommKey() {
		for (int i = 0; i < keys.length; i++) {
			if(((CommKeyFetcher)keys[i]).getSnmpCommKey() != null) {
				return (SnmpCommKey)keys[i].clone();
			}
		}
		return null;
	} 
}
