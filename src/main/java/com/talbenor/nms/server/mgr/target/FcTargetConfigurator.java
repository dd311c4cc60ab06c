package com.talbenor.nms.server.mgr.target;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;

/**
 * FC target configurator with no table name, row status item or last update item.
 */
public class FcTargetConfigurator extends TargetConfigurator
{

   /**
    * Constructor of the FcTargetConfigurator.
   	 * Sets all relevant parameters of this class. Some parameters are passed
   	 * via an abstract class that this class is derived from.
   	 */
   public FcTargetConfigurator()
   {
      super(ClassID.FC_TARGET, "", null, null);
   }

   /**
    * There is no way to supply the next index for the FC target,
    * so this method always throws.
    */
   @Override
   protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
   {
      // Always throws, so any flow that asks this class for a next index fails.
      throw new IllegalStateException(this.getClass() + "doesn't supply an index-next");
   }

}
