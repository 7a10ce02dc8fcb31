package com.pelvaro.wing;

/**
 * This defines the category a message belongs to. Every message which is displayed to an end-user
 * must fit into one of these categories.
 */
public class MessageType implements Comparable
{
    /** This represents an informational message. */
    public static final MessageType INFORMATION = new MessageType(10, "INFORMATION");

    /** This represents a warning. */
    public static final MessageType WARNING = new MessageType(20, "WARNING");

    /** This represents an actual error which should be addressesed by the client. */
    public static final MessageType ERROR = new MessageType(30, "ERROR");

    /** This represents the successful completion of a process. */
    public static final MessageType SUCCESS = new MessageType(5, "SUCCESS");

    /**
     * The constructor is private, so the four constants are the only instances and comparing them
     * by identity works.
     */
    private MessageType(int level, String name)
    {
        this.level = level;
        this.name = name;
    }
    
    public int asInteger()
    {
        return level;
    }

    public String toString()
    {
        return name;
    }
    
    /**
     * Matches the exact, case-sensitive name only; unknown text or null returns null.
     */
    public static MessageType fromString(String typeStr)
    {
        if (ERROR.toString().equals(typeStr)) {
            return ERROR;
        } else if (WARNING.toString().equals(typeStr)) {
            return WARNING;
        } else if (INFORMATION.toString().equals(typeStr)) {
            return INFORMATION;
        } else if (SUCCESS.toString().equals(typeStr)) {
            return SUCCESS;
        } else {
            return null;
        }
    }
    
    /**
     * Strictly greater, so equal types give false; a null argument throws ClassCastException.
     */
    public boolean isHigherPriorityThan(MessageType type)
    {
        return compareTo(type) > 0;
    }
    
    //****************************************************************
    // Comparable Implementation
    //****************************************************************
    
    public int compareTo(Object obj)
    {
        if (obj == null || !(obj instanceof MessageType))
        {
            throw new ClassCastException("Object was incorrect type");
        }
        
        MessageType other = (MessageType) obj;
        // Order is SUCCESS 5 < INFORMATION 10 < WARNING 20 < ERROR 30; WARNING against INFORMATION
        // gives 20 - 10 = 10. Levels this small cannot overflow the subtraction.
        return asInteger() - other.asInteger();
    }
    
    private int level = 0;
    private String name = null;
}
