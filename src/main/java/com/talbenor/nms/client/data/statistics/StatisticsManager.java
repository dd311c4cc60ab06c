/*
 * Base for client managers of statistics nodes, built on ElementManager. It adds two services:
 * clearing the stored changed values of a virtual switch's interface statistics rows, and turning
 * statistics on or off on the server. An on/off request goes through the ClientAOImpl singleton
 * and returns an SrFuture that the caller can wait on. The node overload takes the node's
 * identifier and its virtual switch id and delegates.
 */
package com.talbenor.nms.client.data.statistics;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.StatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesStatisticsNode;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Vector;

public abstract class StatisticsManager< T extends StatisticsNode > extends ElementManager
{
    private static SrLogger theLogger = SrLogger.getLogger();

    protected StatisticsManager()
    {
    }

    /**
     * remove all the delta statistics (we may not have this statistics at all time)
     */
    public void clearStatisticNodeParamsList( VSwitchNode node )
    {
        // A null vector means the switch has no interface statistics rows, so nothing is cleared.
        // Each element is cast to InterfacesStatisticsNode, so any other type in the vector raises
        // ClassCastException.
        Vector nodes = node.getInterfacesStatisticsTableNodes();
        if( nodes != null )
        {
            for( int i = 0; i < nodes.size(); i++ )
            {
                InterfacesStatisticsNode statisticsNode = ( InterfacesStatisticsNode ) nodes.get( i );
                statisticsNode.setChangedValues( null );
            }
        }

    }

    public static SrFuture< Void > activateDeactivateStatistics( StatisticsNode< ? > node, boolean mode )
    {
        return activateDeactivateStatistics( node.getIdentifier(), mode, node.getVSwitchId() );
    }

    /**
     * A mode of true calls activateStatistics and false calls deactivateStatistics, matching
     * StatisticsActivator.ACTIVATE and DEACTIVATE. The statistics key and the switch id are passed
     * through unchanged.
     */
    public static SrFuture< Void > activateDeactivateStatistics( CommKeyClassId aCKCI, boolean mode,
            CommKeyClassId aVSwitchId )
    {
        if( mode )
        {
            return ClientAOImpl.getInstance().activateStatistics( aCKCI, aVSwitchId );
        }
        else
        {
            return ClientAOImpl.getInstance().deactivateStatistics( aCKCI, aVSwitchId );
        }
    }

}
