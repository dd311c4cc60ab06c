/*
 * Loads a fixed set of icons once, when the class is first initialized. Each public constant
 * passes a private ImageKey to the shared images bundle, gets back a file name, and hands it to
 * the constructor, which loads it through Util into an ImageIcon. Java runs static initializers in
 * textual order, so the bundle field must come before every constant. The nested ImageKey
 * constants are built the first time ImageKey is referenced, which happens while the first
 * ImageObject constant is being created. Callers then read the loaded icon through getImageIcon.
 */
package com.talbenor.swing;

import com.talbenor.util.BundleKeysInterface;
import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.Util;

import javax.swing.ImageIcon;

/**
 * This class represents an icon image. 
 * 
 */
public class ImageObject
{
		/**
		 * This must stay above all the ImageObject constants. If it were moved below them, each
		 * constant's initializer would read a null bundle and class initialization would fail.
		 */
		protected static final SrResourceBundle m_imagesBundle = 
			SrResourceBundle.getInstance(SrResourceBundle.IMAGES_BUNDLE_NAME);
		
		
		/**
		 * This is the first use of ImageKey, so it triggers that class's static initialization.
		 * After that, ImageKey.APP_ICON wraps the property name "APP_ICON", getString maps it to a
		 * file name, and the constructor loads that file.
		 */
		public static final ImageObject APP_ICON = new ImageObject(m_imagesBundle.getString(ImageKey.APP_ICON));       							  							
		public static final ImageObject TOOL_BAR_SEPERATOR = new ImageObject(m_imagesBundle.getString(ImageKey.TOOL_BAR_SEPERATOR));  	
		public static final ImageObject BORDER_LINE = new ImageObject(m_imagesBundle.getString(ImageKey.BORDER_LINE));
		public static final ImageObject UPPER_LINE_LEFT = new ImageObject(m_imagesBundle.getString(ImageKey.UPPER_LINE_LEFT));
		public static final ImageObject UPPER_LINE_RIGHT = new ImageObject(m_imagesBundle.getString(ImageKey.UPPER_LINE_RIGHT));
		public static final ImageObject LOWER_LINE = new ImageObject(m_imagesBundle.getString(ImageKey.LOWER_LINE));
		
		/**
		 * Each constant below follows the same lookup-then-load chain as APP_ICON. Adding an icon
		 * needs a matching ImageKey constant and a property of that name in the images bundle.
		 */
		public static final ImageObject RED_LIGHT = new ImageObject(m_imagesBundle.getString(ImageKey.RED_LIGHT));
		public static final ImageObject YELLOW_LIGHT = new ImageObject(m_imagesBundle.getString(ImageKey.YELLOW_LIGHT));
		public static final ImageObject GRAY_LIGHT = new ImageObject(m_imagesBundle.getString(ImageKey.GRAY_LIGHT));
		public static final ImageObject GREEN_LIGHT = new ImageObject(m_imagesBundle.getString(ImageKey.GREEN_LIGHT));
		
		public static final ImageObject LOG_OK = new ImageObject(m_imagesBundle.getString(ImageKey.LOG_OK));
		public static final ImageObject LOG_INFO = new ImageObject(m_imagesBundle.getString(ImageKey.LOG_INFO));
		public static final ImageObject LOG_WARNING = new ImageObject(m_imagesBundle.getString(ImageKey.LOG_WARNING));
		public static final ImageObject LOG_ERROR = new ImageObject(m_imagesBundle.getString(ImageKey.LOG_ERROR));
		public static final ImageObject LOG_FATAL = new ImageObject(m_imagesBundle.getString(ImageKey.LOG_FATAL));
		
		public static final ImageObject UP_ARROW = new ImageObject(m_imagesBundle.getString(ImageKey.UP_ARROW));
		public static final ImageObject DOWN_ARROW = new ImageObject(m_imagesBundle.getString(ImageKey.DOWN_ARROW));
		public static final ImageObject OK_SIGN = new ImageObject(m_imagesBundle.getString(ImageKey.OK_SIGN));
		public static final ImageObject PENCIL = new ImageObject(m_imagesBundle.getString(ImageKey.PENCIL));
		public static final ImageObject TOOLTIP_INFO_ICON = new ImageObject(m_imagesBundle.getString(ImageKey.TOOLTIP_INFO_ICON));
		
		/**
		 * These background, title-bar and status images are loaded eagerly along with the rest.
		 * Any failed lookup here happens during class initialization, not when the image is first
		 * used.
		 */
		public static final ImageObject TRANSIENT_WINDOW_OK_BACKGROUND_IMAGE = new ImageObject(m_imagesBundle.getString(ImageKey.TRANSIENT_WINDOW_OK_BACKGROUND_IMAGE));
		public static final ImageObject TRANSIENT_WINDOW_ERROR_BACKGROUND_IMAGE = new ImageObject(m_imagesBundle.getString(ImageKey.TRANSIENT_WINDOW_ERROR_BACKGROUND_IMAGE));
		public static final ImageObject TRANSIENT_WINDOW_OPERATION_COMPLETED = new ImageObject(m_imagesBundle.getString(ImageKey.TRANSIENT_WINDOW_OPERATION_COMPLETED));
		public static final ImageObject TRANSIENT_WINDOW_OPERATION_FAILED = new ImageObject(m_imagesBundle.getString(ImageKey.TRANSIENT_WINDOW_OPERATION_FAILED));
		public static final ImageObject TRANSIENT_WINDOW_OPERATION_STARTED = new ImageObject(m_imagesBundle.getString(ImageKey.TRANSIENT_WINDOW_OPERATION_STARTED));
		public static final ImageObject TRANSIENT_WINDOW_OK_TITLE_BAR = new ImageObject(m_imagesBundle.getString(ImageKey.TRANSIENT_WINDOW_OK_TITLE_BAR));
		public static final ImageObject TRANSIENT_WINDOW_ERROR_TITLE_BAR = new ImageObject(m_imagesBundle.getString(ImageKey.TRANSIENT_WINDOW_ERROR_TITLE_BAR));
		
		public static final ImageObject TRANSIENT_WINDOW_CLOSE_IMAGE = new ImageObject(m_imagesBundle.getString(ImageKey.TRANSIENT_WINDOW_CLOSE_IMAGE));
		public static final ImageObject TRANSIENT_WINDOW_CLOSE_PRESSED_IMAGE = new ImageObject(m_imagesBundle.getString(ImageKey.TRANSIENT_WINDOW_CLOSE_PRESSED_IMAGE));
		public static final ImageObject TRANSIENT_WINDOW_CLOSE_MOUSE_OVER_IMAGE = new ImageObject(m_imagesBundle.getString(ImageKey.TRANSIENT_WINDOW_CLOSE_MOUSE_OVER_IMAGE));
		
		public static final ImageObject CHART_ZOOM = new ImageObject(m_imagesBundle.getString(ImageKey.CHART_ZOOM));
		public static final ImageObject CHART_SCROLL_HAND = new ImageObject(m_imagesBundle.getString(ImageKey.CHART_SCROLL_HAND));  
		public static final ImageObject CHART_TOOL_BAR_SEPARATOR = new ImageObject(m_imagesBundle.getString(ImageKey.CHART_TOOL_BAR_SEPARATOR));
		
		/* An instance of the subclasses of the BundleKeysInterface 
	     * which are specific for this properties group	
		*/
    	
		private static class ImageKey implements BundleKeysInterface
		{
				/**
				 * The constructor is private, so only the constants declared inside this nested
				 * class can create keys.
				 */
				private ImageKey(String key)
				{
						m_key = key;					
				}
				
			/**
				@see com.talbenor.util.BundleKeysInterface#setKey(String key)
			*/
			public void setKey(String key)
			{
				// Changing a key after ImageObject has initialized does not reload any icon. The
				// file names were read only once, when the constants were created.
				m_key = key;
			}
			
				/* The image key taken from the property file	*/
				private  String m_key;
				
					/**
					@see com.talbenor.util.BundleKeysInterface#getKey()
					*/
					public String getKey()
			  	{
			  			// Returns the property name given at construction or set later through
			  			// setKey.
			  			return m_key;
			  	}
			  	
			  	/**
			  	 * @see com.talbenor.util.BundleKeysInterface#isMandatory()
			  	 */
			  	public boolean isMandatory() 
			  	{
			  		// Every image key reports itself as mandatory to the bundle, whatever its
			  		// name.
			  		return true;
			  	}
			  	
				/* keys taken from the property file */
				
		    	private static final ImageKey APP_ICON = new ImageKey("APP_ICON");
		    	/**
		    	 * The property name is matched literally, spelling included, so the properties
		    	 * file must use this exact name.
		    	 */
		    	private static final ImageKey TOOL_BAR_SEPERATOR = new ImageKey("TOOL_BAR_SEPERATOR"); 
		    	private static final ImageKey BORDER_LINE = new ImageKey("BORDER_LINE");
		    	private static final ImageKey UPPER_LINE_LEFT = new ImageKey("UPPER_LINE_LEFT");
		    	private static final ImageKey UPPER_LINE_RIGHT = new ImageKey("UPPER_LINE_RIGHT");
		    	private static final ImageKey LOWER_LINE = new ImageKey("LOWER_LINE");
		    	
		    	private static final ImageKey RED_LIGHT = new ImageKey("RED_LIGHT");
		    	private static final ImageKey YELLOW_LIGHT = new ImageKey("YELLOW_LIGHT");
		    	private static final ImageKey GRAY_LIGHT = new ImageKey("GRAY_LIGHT");
		    	private static final ImageKey GREEN_LIGHT = new ImageKey("GREEN_LIGHT");	
		    	
		    	private static final ImageKey LOG_OK = new ImageKey("LOG_OK");
		    	private static final ImageKey LOG_INFO = new ImageKey("LOG_INFO");
		    	private static final ImageKey LOG_WARNING = new ImageKey("LOG_WARNING");
		    	private static final ImageKey LOG_ERROR = new ImageKey("LOG_ERROR");
		    	private static final ImageKey LOG_FATAL = new ImageKey("LOG_FATAL");
		    	
		    	private static final ImageKey UP_ARROW = new ImageKey("UP_ARROW");
		    	private static final ImageKey DOWN_ARROW = new ImageKey("DOWN_ARROW");
		    	private static final ImageKey OK_SIGN = new ImageKey("OK_SIGN");
		    	private static final ImageKey PENCIL = new ImageKey("PENCIL");
		    	private static final ImageKey TOOLTIP_INFO_ICON = new ImageKey("TOOLTIP_INFO_ICON");
		    	
		    	/**
		    	 * The strings in this group must match the property names exactly, just as the
		    	 * outer constants of the same names expect.
		    	 */
		    	private static final ImageKey TRANSIENT_WINDOW_OK_BACKGROUND_IMAGE = new ImageKey("TRANSIENT_WINDOW_OK_BACKGROUND_IMAGE");
		    	private static final ImageKey TRANSIENT_WINDOW_ERROR_BACKGROUND_IMAGE = new ImageKey("TRANSIENT_WINDOW_ERROR_BACKGROUND_IMAGE");
		    	private static final ImageKey TRANSIENT_WINDOW_OPERATION_COMPLETED = new ImageKey("TRANSIENT_WINDOW_OPERATION_COMPLETED");
		    	private static final ImageKey TRANSIENT_WINDOW_OPERATION_FAILED = new ImageKey("TRANSIENT_WINDOW_OPERATION_FAILED");
		    	private static final ImageKey TRANSIENT_WINDOW_OPERATION_STARTED = new ImageKey("TRANSIENT_WINDOW_OPERATION_STARTED");
		    	private static final ImageKey TRANSIENT_WINDOW_OK_TITLE_BAR = new ImageKey("TRANSIENT_WINDOW_OK_TITLE_BAR");
		    	private static final ImageKey TRANSIENT_WINDOW_ERROR_TITLE_BAR = new ImageKey("TRANSIENT_WINDOW_ERROR_TITLE_BAR");
		    	
		    	private static final ImageKey TRANSIENT_WINDOW_CLOSE_IMAGE = new ImageKey("TRANSIENT_WINDOW_CLOSE_IMAGE");
		    	private static final ImageKey TRANSIENT_WINDOW_CLOSE_PRESSED_IMAGE = new ImageKey("TRANSIENT_WINDOW_CLOSE_PRESSED_IMAGE");
		    	private static final ImageKey TRANSIENT_WINDOW_CLOSE_MOUSE_OVER_IMAGE = new ImageKey("TRANSIENT_WINDOW_CLOSE_MOUSE_OVER_IMAGE");
		    	
		    	private static final ImageKey CHART_ZOOM = new ImageKey("CHART_ZOOM");
		    	private static final ImageKey CHART_SCROLL_HAND = new ImageKey("CHART_SCROLL_HAND");
		    	private static final ImageKey CHART_TOOL_BAR_SEPARATOR = new ImageKey("CHART_TOOL_BAR_SEPARATOR");
			}
		  
		/**
		 * Only the constructor assigns this field, so it holds whatever loadImage returned for the
		 * file name.
		 */
		private ImageIcon imageIcon;
		
		/**
	 	* Class constructor
	 	* Related to a generic image file
	 	*/
		protected ImageObject(String fileName) 
		{	
			// Each constructor call creates its own Util, once per loaded image.
			Util util = new Util();	
			// The result is stored as returned. No null or failure check is made here, so a
			// missing image shows up only when a caller uses the icon.
			imageIcon = util.loadImage(fileName);						    	
		}
		
	/**
	 * Getter for the class specific image
	 * 
	 * @return ImageIcon image
	 */
	public ImageIcon getImageIcon()
	{
		// Returns the same ImageIcon instance on every call. All callers of a constant therefore
		// share one icon object.
		return imageIcon;
	}
}
