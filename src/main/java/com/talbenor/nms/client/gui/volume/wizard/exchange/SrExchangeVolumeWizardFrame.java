/*
 * Sets up a wizard frame owned by the client's main frame, starting on a cluster-selection panel
 * seeded with the given cluster node and showing a localized title, closing message and finish
 * message. The base SrWizardFrame drives the panels and gets its closing and finish texts from
 * this class through the two overridden hooks. The nested VolTypeOption enum lists three volume
 * layouts. The nested Key constants are ContextKey instances naming each value the wizard gathers,
 * such as cluster, volume type, sizes, aliases, mirroring, drive types and RAID level.
 */
package com.talbenor.nms.client.gui.volume.wizard.exchange;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.swing.wizard.SrWizardFrame;

/**
 * A wizard for creating a new exchange volume.
 */

public class SrExchangeVolumeWizardFrame extends SrWizardFrame
{
	private static final long serialVersionUID = 1L;

	//~ Static Fields /////////////////////////////////////////////////////////////////////////////

	// ---------------------------------------------------------
	// NLS

	private static final String          TITLE             =
		ClientLoader.BUNDLE.getString (SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_TITLE);
	/**
	 * All three texts are looked up once, when the class is initialized, so a bundle change after
	 * that is not reflected.
	 */
	private static final String          CLOSE_MGS         =
		ClientLoader.BUNDLE.getString (SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_CLOSE_MSG);
	private static final String          FINISH_MGS        =
		ClientLoader.BUNDLE.getString (SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_FINISH_MSG);

	//~ Constructors //////////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor.
	 * @param   aClusterNode  The cluster node to use at the start up.
	 */

	public SrExchangeVolumeWizardFrame (ClusterNode aClusterNode)
	{
		// The cluster node reaches only the first panel; the main frame becomes the owner and the
		// wizard icon is used for the frame.
		super (ClientLoader.getMainFrame(), TITLE, new ExchangeVolumeSelectClusterWizPanel(aClusterNode), ClientImageObject.WIZARD.getImageIcon());
	}

	//~ Methods ///////////////////////////////////////////////////////////////////////////////////

	@Override
	protected String getClosingMessage ()
	{
		return CLOSE_MGS;
	}

		/**
		 * Both overrides return the bundle strings cached in the static fields, so there is no
		 * lookup per call.
		 */
		@Override
	protected String getFinishMessage ()
	{
		return FINISH_MGS;
	}


	//~ Inner Classes /////////////////////////////////////////////////////////////////////////////

	// =======================================================================
	static enum VolTypeOption
	{
		/**
		 * Three choices; the Key constants below keep separate DB_ and LOG_ groups of settings,
		 * one for each side of these options.
		 */
		LOG,
		DB,
		DB_AND_LOG
	}

	// =======================================================================
	static class Key
		extends ContextKey
	{
		/**
		 * Keys built with a bundle string pass display text to the ContextKey base; keys built
		 * with the no-argument constructor, such as DB_VOLUME_DRIVE_TYPE, pass none.
		 */
		public static final Key SELECTED_CLUSTER =
			new Key (ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_CLUSTER));
		public static final Key SELECTED_VOL_TYPE =
			new Key (ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_VOL_TYPE));
		public static final Key DB_VOLUME_SIZE_TEXT =
			new Key (ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_DB_VOL_SIZE));
		public static final Key DB_VOLUME_ALIAS_TEXT =
			new Key (ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_DB_VOL_ALIAS));
		public static final Key DB_VOLUME_IS_MIRROR =
			new Key (ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_DB_MIRROR));
		public static final Key DB_VOLUME_DRIVE_TYPE =
			new Key ();
		public static final Key DB_VOLUME_CED =
			new Key ();
		public static final Key LOG_VOLUME_SIZE_TEXT =
			new Key (ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_LOG_VOL_SIZE));
		/**
		 * LOG_VOLUME_SIZE has no DB_ counterpart and, unlike LOG_VOLUME_SIZE_TEXT, no display
		 * text.
		 */
		public static final Key LOG_VOLUME_SIZE =
			new Key ();
		public static final Key LOG_VOLUME_ALIAS_TEXT =
		    new Key (ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_LOG_VOL_ALIAS));
		public static final Key LOG_VOLUME_IS_MIRROR =
			new Key (ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_LOG_MIRROR));
		public static final Key LOG_VOLUME_DRIVE_TYPE =
			new Key ();
		public static final Key LOG_VOLUME_RAID_LEVEL =
			new Key ();
		public static final Key LOG_VOLUME_CED =
			new Key ();

		/**
		 * Constructor.
		 */
		private Key ()
		{
		}

		/**
		 * Constructor.
		 */
		private Key (String displayText)
		{
			// Both constructors are private, so the static constants above are the only Key
			// instances created.
			super (displayText);
		}
	}
}
