package com.talbenor.swing.wizard;

/**
 * You can store form values in the WizardContext using a key and a value.
 * The key is an Object that does not have to be a String. You
 * can use any class as values for the key. ContextKey
 * makes it easy to define a key value that is independent of the value
 * type.
 *
 * @see WizardContext
 */
public abstract class ContextKey
{

  /**
   * Shared counter, starting at 10; each constructed key takes the next number.
   */
  private static int s_key = 10;
  private int m_key;
  private String m_displayText = null;

  protected ContextKey()
  {
    m_key = s_key++;
  }

  protected ContextKey(String displayText)
  {
    this();
    m_displayText = displayText;
  }



  public String toString()
  {
    return (m_displayText == null
            ? Integer.toString(m_key)
            : m_displayText);

  }

  /**
   * Keys are equal only when built by the same constructor call, so hashing by display text stays
   * consistent with equals.
   */
  public int hashCode()
  {
    return (m_displayText == null
            ? m_key
            : m_displayText.hashCode());
  }

  /**
   * Compares numbers only, so keys built by separate constructor calls are never equal, even with
   * the same display text.
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof ContextKey)
      return ((ContextKey)obj).m_key == m_key;
    return false;
  }

  public boolean isDisplayable()
  {
    return (m_displayText != null);
  }

}
