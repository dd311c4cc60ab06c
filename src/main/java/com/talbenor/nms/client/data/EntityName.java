package com.talbenor.nms.client.data;

/**
 * Entity class is used to hold entity names.
 */
public class EntityName implements Comparable {

    /**
     * Entity name
     */
    private String entityName = null;

    /**
     * Constructor.
     *
     * @param theEntityName Entity name.
     */
    public EntityName(String theEntityName) {
        entityName = theEntityName;
    }

    /**
     * Returns entity name.
     *
     * @return Entity name
     */
    public String getEntityName() {
        return entityName;
    }

    /**
     * Returns entity name.
     *
     * @return Entity name
     */
    public String toString() {
        // Returns null when the object was built with a null name.
        return entityName;
    }

    /**
     * Comparable implementation, compares the entity names;
     * returns Integer.MIN_VALUE if obj is not an EntityName.
     *
     * @param obj Object
     * @return int
     */

    public int compareTo(Object obj) {
        // A non-EntityName argument gives Integer.MIN_VALUE, so this object orders before it. A
        // null own name throws NullPointerException on the compare below.
        int answer = Integer.MIN_VALUE;
        if (obj instanceof EntityName) {

            EntityName comp2 = (EntityName) obj;
            String val1 = getEntityName();
            answer = val1.compareTo(comp2.getEntityName());
        }
        return answer;
    }
}
