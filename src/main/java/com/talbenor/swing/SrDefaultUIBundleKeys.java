package com.talbenor.swing;

import com.talbenor.util.BundleKeysInterface;
import com.talbenor.util.Util;

import java.util.ArrayList;

/**
 * Keys for the default UI bundle. The class is final and its constructor private, so the constants
 * declared here are its only instances. The class does not override equals, so two keys are equal
 * only when they are the same constant. Each instance holds its bundle key string, which stays
 * null until setKey is called. Each constant adds itself to m_keyList while it is being created,
 * so the list holds one entry per constant, in declaration order.
 */
public final class SrDefaultUIBundleKeys implements BundleKeysInterface
{

	/**
	  * The bundle key string of this instance.
	  */
	  private String                              m_bundleKey;

	/**
	 * The list of all the bundle keys.
	 */
	private static ArrayList                    m_keyList = new ArrayList();


	/**
	* The key value pointing to the bundle text String of the OK button in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    OK_BUTTON_TEXT                             = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle text String of the Close button in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    CLOSE_BUTTON_TEXT                          = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text String of the Cancel button in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    CANCEL_BUTTON_TEXT                         = new SrDefaultUIBundleKeys();

	/**
	 * The key value pointing to the bundle String which contains the
	 * name of the first style used by the look and feel in the specific bundle.
	 */
	public static final SrDefaultUIBundleKeys    SUBSTANCE_LOOK_AND_FEEL_STYLE_1            = new SrDefaultUIBundleKeys();

	/**
	 * The key value pointing to the bundle String which contains the
	 * name of the second style used by the look and feel in the specific bundle.
	 */
	public static final SrDefaultUIBundleKeys    SUBSTANCE_LOOK_AND_FEEL_STYLE_2            = new SrDefaultUIBundleKeys();


	/**
	 * The key value pointing to the flag telling whether the default Aqua look and feel should be used.
	 */
	public static final SrDefaultUIBundleKeys    SHOULD_USE_DEFAULT_AQUA_SUBSTANCE_LOOK_AND_FEEL = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text Font of upper viewer title label in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    UPPER_PANEL_TITLE_LABEL_FONT               = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle text color of upper viewer title label in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    UPPER_PANEL_TITLE_LABEL_FOREGROUND         = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle color of upper panel title panel in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    UPPER_PANEL_TITLE_PANEL_COLOR             = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text Font of panel title label in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    PANEL_TITLE_LABEL_FONT                     = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle text color of panel title label in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    PANEL_TITLE_LABEL_FOREGROUND               = new SrDefaultUIBundleKeys();


	/**
	 * The key value pointing to the bundle text color of panel title label background in the specific bundle.
	 */
	public static final SrDefaultUIBundleKeys    PANEL_TITLE_LABEL_BACKGROUND               = new SrDefaultUIBundleKeys();


	/**
	 * The key value pointing to the bundle color gradient from of panel title in the specific bundle.
	 */
	public static final SrDefaultUIBundleKeys   PANEL_TITLE_COLOR_GRADIENT_FROM           = new SrDefaultUIBundleKeys();
	
	
	/**
	* The key value pointing to the bundle color gradient to of panel title in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   PANEL_TITLE_COLOR_GRADIENT_TO             = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text color of the panel background in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    PANEL_BACKGROUND_COLOR                     = new SrDefaultUIBundleKeys();
	

	/**
	* The key value pointing to the bundle text color of the main frame background in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    MAIN_FRAME_BACKGROUND_COLOR                = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text color (from) of the main menu background in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   MAIN_MENU_BAR_BACKGROUND_COLOR            = new SrDefaultUIBundleKeys();

	/**
     * The key value pointing to the bundle text color (to) of the main menu background in the specific bundle.
     */
    public static final SrDefaultUIBundleKeys   MAIN_MENU_BAR_BACKGROUND_COLOR2           = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text color of the main dropdown menu background in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   MAIN_DROPDOWN_MENU_BACKGROUND_COLOR           = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text color of the dropdown list of menu border in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    DROPDOWN_MENU_LIST_BORDER_COLOR            = new SrDefaultUIBundleKeys();

	/**
     * The key value pointing to the bundle foreground color of the dropdown menu button in the specific bundle.
     */
    public static final SrDefaultUIBundleKeys    DROPDOWN_MENU_BUTTON_FG_COLOR            = new SrDefaultUIBundleKeys();


    /**
     * The key value pointing to the bundle text color hover of the dropdown menu bar button in the specific bundle.
     */
    public static final SrDefaultUIBundleKeys    DROPDOWN_MENU_BUTTON_MOUSEOVER_FG_COLOR  = new SrDefaultUIBundleKeys();



    /**
     * The key value pointing to the bundle text font of the statusbar labels in the specific bundle.
     */
    public static final SrDefaultUIBundleKeys  STATUSBAR_LABEL_FONT                    = new SrDefaultUIBundleKeys();

	/**
	 * The key value pointing to the bundle text of the general font.
	 */
	public static final SrDefaultUIBundleKeys    GENERAL_FONT                               = new SrDefaultUIBundleKeys();
	
	/**
     * The key value pointing to the bundle Italic font.
     */
    public static final SrDefaultUIBundleKeys    GENERAL_ITALIC_FONT                        = new SrDefaultUIBundleKeys();

	/**
	 * The key value pointing to the bundle text color of the titled border in the specific bundle.
	 */
	public static final SrDefaultUIBundleKeys    TITLED_BORDER_FOREGROUND                   = new SrDefaultUIBundleKeys();
	

	/**
	 * The key value pointing to the bundle text color of the statusbar labels in the specific bundle.
	 */
	public static final SrDefaultUIBundleKeys    STATUSBAR_LABEL_FOREGROUND                 = new SrDefaultUIBundleKeys();



	/**
	* The key value pointing to the bundle color of the dlg background in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    DIALOG_COLOR                               = new SrDefaultUIBundleKeys();


	/**
	 * The key value pointing to the bundle text color of the Disabled component in the specific bundle.
	 */
	public static final SrDefaultUIBundleKeys   DISABLE_COLOR                               = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle color of the table selected background in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    TABLE_SELECTION_BACKGROUND                 = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle Color of the table selected foreground in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys    TABLE_SELECTION_FOREGROUND                 = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle Color of the table background in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   TABLE_BACKGROUND                          = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle Color of the table foreground in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   TABLE_FOREGROUND                          = new SrDefaultUIBundleKeys();

	
	/**
	*The key value pointing to the bundle Color of the table scroll background in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   TABLE_SCROLL_BACKGROUND_COLOR             = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle Color of the table scroll grid color in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   TABLE_SCROLL_GRID_COLOR                    = new SrDefaultUIBundleKeys();

	/**
	*The key value pointing to the bundle Color of the table highlighted color in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   TABLE_HIGHLIGHT_COLOR                      = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle Color of the table header background in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   TABLE_HEADER_BACKGROUND_COLOR             = new SrDefaultUIBundleKeys();

	/**
	*The key value pointing to the bundle Color of the table header border in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   TABLE_HEADER_BORDER_COLOR                  = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle Color of the table Inactive line foreground in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   TABLE_INACTIVE_LINE_FOREGROUND            = new SrDefaultUIBundleKeys();


	/**
	 * The key value pointing to the bundle Color of the list selected background in the specific bundle.
	 */
	public static final SrDefaultUIBundleKeys   LIST_SELECTION_BACKGROUND_COLOR           = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle Color of the list selected foreground in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   LIST_SELECTION_FORGROUND_COLOR             = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle Color of the list background in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   LIST_BACKGROUND_COLOR                    = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle Color of the list foreground in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   LIST_FORGROUND_COLOR                     = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle color of the tree background in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   TREE_BACKGROUND_COLOR                    = new SrDefaultUIBundleKeys();


	/**
	*The key value pointing to the bundle color of the tree selection background in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   TREE_SELECTION_BACKGROUND_COLOR           = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle Color of the tree selection foreground in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   TREE_SELECTION_FOREGROUND_COLOR             = new SrDefaultUIBundleKeys();


	/**
	 * The key value pointing to the bundle Color of the toolbarButton color in the specific bundle.
	 */
	public static final SrDefaultUIBundleKeys   TOOLBAR_BUTTON_BACKGROUND_COLOR             = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle of the general label font.
	*/
	public static final SrDefaultUIBundleKeys   LABEL_FONT                             = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle text color of the wizard description in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   WIZARD_DESCRIPTION_COLOR               = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text Font of the wizard description in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   WIZARD_DESCRIPTION_FONT                = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text color of the wizard label in the specific bundle.
	*/
	public static final SrDefaultUIBundleKeys   WIZARD_VALUE_LABEL_COLOR               = new SrDefaultUIBundleKeys();


	/**
	 * The key value pointing to the bundle text Font of the splash window version in the specific bundle.
	 */
	public   static final SrDefaultUIBundleKeys  SPLASH_WINDOW_FONT                     = new SrDefaultUIBundleKeys();

	/**
	 * The key value pointing to the bundle string which contains the x coordinate of the version string in the specific bundle.
	 */
	public   static final SrDefaultUIBundleKeys   SPLASH_WINDOW_VERSION_X               = new SrDefaultUIBundleKeys();

	/**
	 * The key value pointing to the bundle string which contains the y coordinate of the version string in the specific bundle.
	 */
	public   static final SrDefaultUIBundleKeys   SPLASH_WINDOW_VERSION_Y               = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text Font for the version in the specific bundle.
	*/
	public   static final SrDefaultUIBundleKeys    ABOUT_WINDOW_VERSION_FONT           = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text color of the version in the specific bundle.
	*/
	public   static final SrDefaultUIBundleKeys   ABOUT_WINDOW_VERSION_COLOR            = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle string which contains the x coordinate of the version string in the specific bundle.
	*/
	public   static final SrDefaultUIBundleKeys   ABOUT_WINDOW_VERSION_X               = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle string which contains the y coordinate of the version string in the specific bundle.
	*/
	public   static final SrDefaultUIBundleKeys    ABOUT_WINDOW_VERSION_Y               = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle String which contains the Transient window Delay.
	*/
	public   static final SrDefaultUIBundleKeys    TRANSIENT_WINDOW_DELAY               = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text color of transient window.
	*/
	public static final SrDefaultUIBundleKeys   TRANSIENT_WINDOW_COLOR                  = new SrDefaultUIBundleKeys();


	/**
     * The key value pointing to the bundle text font of transient window.
     */
    public static final SrDefaultUIBundleKeys   TRANSIENT_WINDOW_FONT                  = new SrDefaultUIBundleKeys();
    
    /**
     * The key value pointing to the bundle text font of transient window Additional text.
     */
    public static final SrDefaultUIBundleKeys   TRANSIENT_WINDOW_ADDITIONAL_TEXT_FONT                  = new SrDefaultUIBundleKeys();

	/**
	 * The key value pointing to the bundle text color of the enabled link in the transient window.
	 */
	public static final SrDefaultUIBundleKeys    TRANSIENT_WINDOW_ENABLED_LINK_COLOR         = new SrDefaultUIBundleKeys();

	/**
	 * The key value pointing to the bundle text color of the disabled link in the transient window.
	 */
	public static final SrDefaultUIBundleKeys   TRANSIENT_WINDOW_DISABLED_LINK_COLOR        = new SrDefaultUIBundleKeys();


	/**
	 * The key value pointing to the bundle text color of transient window Additional text.
	 */
	public static final SrDefaultUIBundleKeys   TRANSIENT_WINDOW_ADDITIONAL_TEXT_COLOR           = new SrDefaultUIBundleKeys();

	/**
     * The key value pointing to the bundle color used for the contour line (border) of the transient window (operation completed) in the specific bundle.
     */
    public static final SrDefaultUIBundleKeys   TRANSIENT_WINDOW_OPERATION_COMPLETED_BORDER_COLOR  = new SrDefaultUIBundleKeys();
    
	/**
     * The key value pointing to the bundle color used for the contour line (border) of the transient window (operation failed) in the specific bundle.
     */
    public static final SrDefaultUIBundleKeys   TRANSIENT_WINDOW_OPERATION_FAILED_BORDER_COLOR      = new SrDefaultUIBundleKeys();


	/**
	* The key value pointing to the bundle text of 'Days' unit in the EnterTimeComponent
	*/
	public static final SrDefaultUIBundleKeys   ENTER_TIME_COMPONENT_COMBO_UNIT_DAYS       = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text of 'Hours' unit in the EnterTimeComponent.
	*/
	public static final SrDefaultUIBundleKeys   ENTER_TIME_COMPONENT_COMBO_UNIT_HOUR       = new SrDefaultUIBundleKeys();

	/**
	* The key value pointing to the bundle text of 'Minutes' unit in the EnterTimeComponent.
	*/
	public static final SrDefaultUIBundleKeys   ENTER_TIME_COMPONENT_COMBO_UNIT_MINUTE       = new SrDefaultUIBundleKeys();

	/**
	 * A flag indicting if there is Wake on LAN available in the current installation.
	 */
	public static final SrDefaultUIBundleKeys WAKE_ON_LAN_AVAILABLE                   = new SrDefaultUIBundleKeys();


	/**
	 * The key value pointing to the bundle text of "context mismatch" message in client GUI actions panel.
	 */
	public static final SrDefaultUIBundleKeys CLIENT_GUI_ACTIONS_CONTEXT_MISMATCH     = new SrDefaultUIBundleKeys();

	/**
	 * The key value pointing to the bundle text of "execute during action" message in client GUI actions panel.
	 */
	public static final SrDefaultUIBundleKeys CLIENT_GUI_ACTIONS_DURING_ACTION        = new SrDefaultUIBundleKeys();


	/**
	 * The key value pointing to the bundle text of "multiple selection not allowed" message in the client GUI actions panel.
	 */
	public static final SrDefaultUIBundleKeys CLIENT_GUI_ACTIONS_MULTIPLE_SELECTION   = new SrDefaultUIBundleKeys();


	/**
	 * The key value pointing to the bundle text of the unexpected error message.
	 */
	public static final SrDefaultUIBundleKeys    UNEXPECTED_ERROR_MESSAGE                  = new SrDefaultUIBundleKeys();

	/**
	 * The key value pointing to the bundle text of the error dialog title.
	 */
	public static final SrDefaultUIBundleKeys    ERROR_DIALOG_TITLE                        = new SrDefaultUIBundleKeys();


	 /**
	* Initializes all the static fields in the class.
	 */
	static
	{
		// This block runs only after every constant above it has been created, because static
		// initializers run in textual order. So m_keyList is complete when it is handed to
		// Util.initBundleKeys. A new constant must be declared above this block; one declared
		// below would join the list after this call and be missed by it. The block runs once, when
		// the class is first initialized. An exception thrown here makes the class unusable: the
		// first access fails with ExceptionInInitializerError and later ones with
		// NoClassDefFoundError.
		Util.initBundleKeys(SrDefaultUIBundleKeys.class, m_keyList);
	}

	/**
	  * Creates a new SrDefaultUIBundleKeys instance.
	  */
	private SrDefaultUIBundleKeys()
	{
		// This registers the instance in the shared list before the constant field is even
		// assigned. It depends on m_keyList being declared and initialized above the first
		// constant. If a constant came first, add would be called on a null list and class
		// initialization would fail. The list is not synchronized, but these adds happen only
		// while the JVM holds the class initialization lock, so they never overlap.
		m_keyList.add(this);
	}
	 

	 /**
	* Sets the key to which this bundle key is pointing.
	 */
	public void setKey(String key)
	{
		// The string is stored without any check, so null or an empty string is accepted as given.
		// Each constant is one shared instance, so a new key is seen by every holder of that
		// constant, and a second call replaces the first.
		m_bundleKey = key;
	}

	 /**
	* Returns the key to which this bundle key is pointing
	 */
	public String getKey()
	{
		// Returns null until setKey has been called for this constant.
		return m_bundleKey;
	}

	 /**
	* Returns true if the specific bundle is expected to have that key value.
	 */
	public boolean isMandatory()
	{
		// Every key of this class reports itself mandatory, and there is no per-key override. The
		// bundle is therefore expected to supply a value for each constant above, including the
		// flag, delay and coordinate keys.
		return true;
	}


}
