package com.talbenor.nms.client.data;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Base class defining a contract for helping to search an object in a system
 *
 */
public abstract class SrConfigurationDiscoverer<T>
{
	/**
	 * Allows unlimited retries and always reports found, because its result holds one null
	 * element. DUMMY_RESULT is declared below but only read when called, so static initialization
	 * order is no issue.
	 */
	public static SrConfigurationDiscoverer<Void> DUMMY_DISCOVERER = new SrConfigurationDiscoverer<Void>() {
		
		@Override
		protected List<Void> findConfiguredElements() {
			return DUMMY_RESULT;
		}
	};

	private static List<Void> DUMMY_RESULT = new ArrayList<Void>();
    static {

    	// The null element makes the size 1, so isFound() is true.
    	DUMMY_RESULT.add(null);
    };
    
	/** Indicates the number of tries is not limited*/
	public static final int RETRIES_NOT_LIMITED = -1;
	
	/** The number of remaining retries */
    private int myNumberOfRetries;
    
    /** Last search result */
    private ArrayList<T> myLastSearchResult = new ArrayList<T>();
    
	public SrConfigurationDiscoverer()
	{
		this(RETRIES_NOT_LIMITED);
	}
	
	/**
	 * The constructor
	 * 
	 * @param aNumberOfRetries the number of remaining retries for search of the configuration. positive values define the number of retries,
	 * {@link #RETRIES_NOT_LIMITED} for unlimited retires, zero is not valid and causes an exception.
	 * 
	 *  @exception  IllegalArgumentException if the parameter is not legal
	 */
	public SrConfigurationDiscoverer(int aNumberOfRetries)
	{
		// Only -1 or values of at least 1 are accepted. For example, 0 and -2 throw.
		if (aNumberOfRetries < RETRIES_NOT_LIMITED ||
			aNumberOfRetries == 0)
		{
			throw new IllegalArgumentException("The number of retries must be non-zero and positive, or RETRIES_NOT_LIMITED");
		}
		
		myNumberOfRetries = aNumberOfRetries;
	}
	
	/**
	 * Discover the configuration
	 * 
	 * @return list of configured elements. Should not be null
	 * @throws IllegalArgumentException in the case that there are no more retires left
	 */
	public final List<T> discoverConfiguration()
	{
		if (!hasMoreRetries())
		{
			throw new IllegalArgumentException("There are no more retries");
		}
		
		// Decremented before searching, so a search that throws still uses a retry. With 3
		// retries, the fourth call throws.
		if (myNumberOfRetries != RETRIES_NOT_LIMITED &&
			myNumberOfRetries > 0)
		{
			myNumberOfRetries--;
		}
		
		// Cleared first, so a null result or an exception leaves isFound() false.
		myLastSearchResult.clear();
		
		List<T> result = findConfiguredElements();
		if (result != null)
		{
			myLastSearchResult.addAll(result);
		}
		
		// Returns the internal list, which the next call clears. Use getLastSearchResult() for a
		// copy.
		return myLastSearchResult;
	}
	
	/**
	 * Check if there are more retries allowed
	 * @return boolean value which indicates if there are more retries allowed
	 */
	public final boolean hasMoreRetries()
	{
		return (myNumberOfRetries > 0 || myNumberOfRetries == RETRIES_NOT_LIMITED);
	}
	
	/**
	 * @return whether there are any elements that were found
	 */
	public final boolean isFound() 
	{
		return myLastSearchResult.size() > 0;
	}
	
	/**
	 * @return a copy of the last search result. See {@link #isFound()} if you are only interested in more
	 * information about the last search.
	 */
	public final List<T> getLastSearchResult()
	{
		return new ArrayList<T>(myLastSearchResult);
	}
	
	/**
	 * Gets the description of the configuration.
	 * Can be used to print out information in logs
	 */
	public String getConfigurationDescription() 
	{
		return "No description";
	}
	
	/**
	 * Discover the configuration
	 * @return list of configured elements. Should not be null
	 */
	protected abstract List<T> findConfiguredElements();
}
