/*
 * Defines the fixed set of journal error states, numbered 1 to 6, each with a display name and a
 * camel-case user value. Every constant registers itself in the shared MibItemConstant map while
 * the class initialises, so valueOf can turn a received number back into the same instance.
 */
package com.talbenor.nms.server.util.types.constants;

public class JournalErrorStatusConstant extends MibItemConstant {

    public static final JournalErrorStatusConstant NONE = 
        new JournalErrorStatusConstant(1, "None", "none");
    public static final JournalErrorStatusConstant MEMORY_ERROR = 
        new JournalErrorStatusConstant(2, "Memory Error", "memoryError");
    public static final JournalErrorStatusConstant BLOG_CORRUPTION = 
        new JournalErrorStatusConstant(3, "Blog Corruption", "blogCorruption");
    public static final JournalErrorStatusConstant SPLIT_BRAIN = 
        new JournalErrorStatusConstant(4, "Split Brain", "splitBrain");
    public static final JournalErrorStatusConstant BAD_SECTOR = 
        new JournalErrorStatusConstant(5, "Bad Sector", "badSector");
    public static final JournalErrorStatusConstant OVER_FLOW = 
        new JournalErrorStatusConstant(6, "Overflow", "overflow");

    private JournalErrorStatusConstant(int value, String description, Object userVal) {
        super(value, description, userVal);
    }

    /**
     * Looks the number up in this class's registry; a number outside 1 to 6 yields null.
     */
    public static JournalErrorStatusConstant valueOf(int aMibValue) {
        return valueOf(JournalErrorStatusConstant.class, aMibValue);
    }
}
