package com.talbenor.nms.client.data.vswitch.statistics.interfaces;

import com.talbenor.nms.client.gui.vswitch.statistics.interfaces.InterfacesStatisticsTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrWidget;

/**
 * The <code>SrInterfacesStatisticsTableColumns</code> class represents the widgets that construct the panel.
 *
 * 
 */
public class SrInterfacesStatisticsTableColumns extends SrDefaultTableColumns {

  /**
   * The default constructor.
   */
  public SrInterfacesStatisticsTableColumns() {
    super(InterfacesStatisticsTableHeader.getColumnNames());

    // The alias column's widget is made read-only and given a text field before it is passed to
    // setWidgetProperties.
    SrWidget w = getWidgetByName(InterfacesStatisticsTableHeader.ALIAS.getColumnName());
    w.setReadOnly(true);
    w.setComponent(new SrTextField());
    setWidgetProperties(w);
  }

} // end of SrInterfacesStatisticsTableColumns Class
