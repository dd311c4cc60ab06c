/*
 * Config element data that also records whether a snapshot's source volume is exposed. The flag
 * starts true whichever constructor is used, since none of them takes it. Each constructor passes
 * straight to ConfigElementData, and clone carries the flag across by hand.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.util.HashMap;

/**
 * Extend configElementData and add a boolean field that represent if
 * a snapshot source volume is exposed.
 */

public class SnapshotVolConfigElementData
  extends ConfigElementData
{

  /**
   * Indication if the  source volume of the snapshot is exposed.
   * The default value is true.
   */
  private boolean isSourceExposed = true;

  public SnapshotVolConfigElementData(CommKey key, ClassID classId)
  {
    super(key, classId);
  }



  public SnapshotVolConfigElementData(ConfigElementData element)
  {
    super(element);
  }



  public SnapshotVolConfigElementData(CommKey key[], ClassID classId)
  {
    super(key, classId);
  }



  public SnapshotVolConfigElementData(CommKey key, ClassID classId,
                                      HashMap parameters)
  {
    super(key, classId, parameters);
  }



  public SnapshotVolConfigElementData(CommKey key[], ClassID classId,
                                      HashMap parameters)
  {
    super(key, classId, parameters);
  }


  public SnapshotVolConfigElementData(ClassID classId)
  {
    super(classId);
  }



  public SnapshotVolConfigElementData(CommKey[] key, ClassID classId,
      HashMap parameters, CommKeyClassId operInvoker)
  {
    super(key, classId, parameters , operInvoker );
  }

  public void setSourceExposed(boolean srcExposed)
  {
    isSourceExposed = srcExposed;
  }

  public boolean isSourceExposed()
  {
    return isSourceExposed;
  }

  /**
   * Builds a new instance from the comm key, the class id, a clone of the parameter HashMap and
   * the operation invoker. HashMap.clone is shallow, so the two elements hold separate maps that
   * share the same entries.
   */
  public Object clone()
  {
    SnapshotVolConfigElementData newElement =
      new SnapshotVolConfigElementData(getCommKey(),
                                       getClassId(),
                                       (HashMap)getParametersList().clone(),
                                       this.getOperationInvoker());

    // The constructor does not take the flag, so without this line every clone would report true.
    newElement.setSourceExposed(this.isSourceExposed());

    return newElement;
  }


}
