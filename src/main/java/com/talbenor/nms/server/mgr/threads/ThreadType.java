/*
 * Defines a fixed set of thread kinds as static instances, each holding a string id. The
 * constructor is private, so no other kinds can be made outside the class. Comparison and printing
 * both use that id.
 */
package com.talbenor.nms.server.mgr.threads;

public class ThreadType
{

  public static final ThreadType REBUILD_DATA_THREAD_TYPE = new ThreadType("RebuildData");
  public static final ThreadType REFRESH_FIELDS_THREAD_TYPE = new ThreadType(
          "RefreshFieldsThread");
  public static final ThreadType CHANGE_ELEMENT_THREAD_TYPE = new ThreadType("ChangeElement");
  public static final ThreadType CREATE_ELEMENT_THREAD_TYPE = new ThreadType("CreateElement");
  public static final ThreadType MULTI_CHANGES_THREAD_TYPE = new ThreadType("MultiChanges");
  public static final ThreadType READ_ELEMENT_THREAD_TYPE = new ThreadType("ReadElementThread");
  public static final ThreadType READ_FIELDS_THREAD_TYPE = new ThreadType("ReadFieldsThread");
  public static final ThreadType REMOVE_ELEMENT_THREAD_TYPE = new ThreadType("RemoveElement");
  public static final ThreadType VOL_OPERATION_THREAD_TYPE = new ThreadType("VolumeOperation");
  public static final ThreadType VSWITCH_DISCOVER_THREAD_TYPE = new ThreadType(
          "VSwitchDiscoveryThread");
  public static final ThreadType VSWITCH_VIRT_VOL_DISCOVER_THREAD_TYPE = new ThreadType(
          "VirtVolDiscoveryThread");

  private String m_stringId;


  private ThreadType(String stringId)
  {
    m_stringId = stringId;
  }


  public String getStrId()
  {
    return m_stringId;
  }


  /**
   * Takes a ThreadType, not an Object, and compares the two ids as strings, so two instances with
   * the same id match. A null argument throws NullPointerException.
   */
  public boolean equals(ThreadType threadType)
  {
    return getStrId().equals(threadType.getStrId());
  }


  public String toString()
  {
    // Prefixes the id, so REBUILD_DATA_THREAD_TYPE prints as "Thread type = RebuildData".
    return new StringBuffer().append("Thread type = ").append(m_stringId).toString();
  }
}
