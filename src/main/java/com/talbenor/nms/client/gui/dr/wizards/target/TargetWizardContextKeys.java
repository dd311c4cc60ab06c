/*
 * Defines the ContextKey constants that target wizard panels use to share values through the
 * wizard context, such as the selected or newly created target and preset field values.
 */
package com.talbenor.nms.client.gui.dr.wizards.target;

import com.talbenor.swing.wizard.ContextKey;

public class TargetWizardContextKeys {
   
   /**
    * Private constructor; the class only serves as a holder for constants.
    */
   private TargetWizardContextKeys() {}

   /**
    * A private subclass that gives this class access to the ContextKey constructors.
    */
   private static class Key extends ContextKey {
      Key() {
         super();
      }
      
      Key(String displayText) {
         super(displayText);
      }
   }
   
   public static final ContextKey SELECTED_TARGET  = new Key();
   public static final ContextKey NEW_TARGET       = new Key();
   
   public static final ContextKey SELECTED_LUN      = new Key(); 
   
   public static final ContextKey NEXT_OUTER_WIZARD_PANEL =
                  new Key();
   public static final ContextKey NEW_TARGET_PANEL_DESCRIPTION =
                  new Key();
   public static final ContextKey EXPOSE_PANEL_DESCRIPTION =
         new Key();
   
   /**
    * The PREDEFINED_ keys carry caller-supplied presets; the new-target panel reads the name and
    * vswitch presets and locks those fields.
    */
   public static final ContextKey  PREDEFINED_TARGET_NAME =
                  new Key();
   public static final ContextKey  PREDEFINED_LUN =
         new Key();
   public static final ContextKey  PREDEFINED_EXPOSED_ON_VSWITCH =
         new Key();
   
   public static final ContextKey PREDEFINED_LUN_SERIAL_NUMBER =
                  new Key();
}
