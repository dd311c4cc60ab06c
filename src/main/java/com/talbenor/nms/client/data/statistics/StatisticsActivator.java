/*
 * Holds what a statistics activation task needs: the statistics stub to act on and a flag that
 * picks activation or deactivation. Subclasses do the work in call(), which returns Void, so the
 * task can be handed to an executor.
 */
package com.talbenor.nms.client.data.statistics;

import com.talbenor.nms.server.logic.statistics.Statistics;

import java.util.concurrent.Callable;

public abstract class StatisticsActivator< T extends Statistics > implements Callable< Void >
{
    public static final boolean ACTIVATE = true;
    /**
     * DEACTIVATE is defined as the negation of ACTIVATE, so the two flags can never hold the same
     * value.
     */
    public static final boolean DEACTIVATE = !ACTIVATE;
    public static final String ACTIVATE_OPERTAION = "activate";
    public static final String DEACTIVATE_OPERTAION = "deactivate";

    protected T m_statisticsStub;
    protected boolean m_activateDeactivate;

    public StatisticsActivator( T statisticsStub, boolean activateDeactivate )
    {
        m_statisticsStub = statisticsStub;
        m_activateDeactivate = activateDeactivate;
    }
}
