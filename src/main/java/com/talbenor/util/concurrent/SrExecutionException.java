package com.talbenor.util.concurrent;

import com.talbenor.SrException;
import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * This class represents an {@link ExecutionException} that can be thrown as casuse of an SrFuture 
 * failed execution due to an exceptions (one or multiple) that were initially thrown by the 
 * corresponding Callable(Task).
 */
public class SrExecutionException extends ExecutionException {
	private static final long serialVersionUID = 1L;
	
	private static SrLogger theLogger = SrLogger.getLogger();

	// myCauses is transient, so it is null after deserialization
	private transient Set<Throwable> myCauses = new HashSet<Throwable>();
	private String myMessage;
	private boolean myIsContainsNonSrException;

	/**
	 * CTOR
	 * Constructs a new instance with all of the given causes.
	 * 
	 * @param aCauses
	 *            a listed exceptions that caused this exception to be thrown.
	 */
	public SrExecutionException(Collection<Throwable> aCauses) {
		init(aCauses);
	}

	private void init(Collection<Throwable> aCauses) {
		theLogger.logAndAssert(SrLogCategories.ERROR, aCauses != null && !aCauses.isEmpty(), "Set<Throwable> parameter cannot be null or empty");

		// All causes are stored first. A RemoteException among them then replaces the whole set
		// with itself alone, and later causes are not examined.
		myCauses.addAll(aCauses);

		myIsContainsNonSrException = false;
		for (Throwable cause : aCauses) {
			
			if (cause instanceof RemoteException) {
				myCauses = Collections.singleton(cause);
				myIsContainsNonSrException = true;
				break;
			}
			
			// Plain ExecutionException wrappers are unwrapped to their innermost cause. An
			// SrExecutionException stops the loop so its own flag is consulted. A wrapper with no
			// cause ends as null, which counts as a non-SrException.
			while (cause instanceof ExecutionException && !(cause instanceof SrExecutionException)) {
				cause = cause.getCause();
			}
			boolean isNotSrException = !(cause instanceof SrException);
			boolean isSrExecutionException = cause instanceof SrExecutionException;
			boolean isNotRelevant = isNotSrException && !isSrExecutionException;
			boolean isRecursiveContainsNonSrException = isSrExecutionException
					&& ((SrExecutionException) cause).containsNonSrException();

			if (isNotRelevant || isRecursiveContainsNonSrException) {
				myIsContainsNonSrException = true;
			}
		}
		// Computed after the causes are final, so this copy matches what getMessage() returns once
		// myCauses is gone.
		myMessage = getMessage(); // only for serialization process
	}
	
	/**
	 * CTOR
	 * Constructs a new instance with all of the given causes.
	 * 
	 * @param aCauses a listed exceptions that caused this exception to be thrown.
	 */
	public SrExecutionException(Throwable... aCauses) {
		this(Arrays.asList(aCauses));
	}

	/**
	 * CTOR
	 * Constructs a new instance with given message and all of the given causes.
	 * 
	 * @param message The String detail message
	 * @param aCauses a listed exceptions that caused this exception to be thrown.
	 */
	public SrExecutionException(String message, Collection<Throwable> aCauses) {
		super(message);
		init(aCauses);
	}

	/**
	 * CTOR
	 * Constructs a new instance with given message and all of the given causes.
	 * 
	 * @param message The String detail message
	 * @param aCauses a listed exceptions that caused this exception to be thrown.
	 */
	public SrExecutionException(String message, Throwable... aCauses) {
		this(message, Arrays.asList(aCauses));
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Throwable#getCause()
	 */
	@Override
	@Deprecated
	/**
	 * Deprecated, use the getCauses() method which is plural.
	 */
	public Throwable getCause() {
		theLogger.warn(SrLogCategories.INFORMATIVE, "This method should not be called, the getCauses() - the plural form - should be used instead.");
		// The constructors here set no single cause, so this returns null unless initCause() was
		// called.
		return super.getCause();
	}
	
	public Set<Throwable> getCauses() {
		// After deserialization, an empty set is returned instead of the lost causes. Otherwise
		// the view is read-only.
		if (myCauses == null) {
			return Collections.EMPTY_SET;
		}
		return Collections.unmodifiableSet(myCauses);
	}
	
	public String getMessage() {
		if (myCauses == null) {
			return myMessage;
		}
		
		// Example: message "A" with cause messages "B" and "C" gives "A\nB\nC", and without a
		// message "B\nC". Cause order follows the HashSet.
		StringBuffer sb = new StringBuffer();
		String sMsg = super.getMessage();
		if (sMsg != null) {
			sb.append(sMsg);			
		}
		for (Throwable th : myCauses) {
			if(sb.length() > 0){
				sb.append('\n');				
			}
			sb.append(th.getMessage());
		}
		return sb.toString();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintStream)
	 */
	@Override
	public void printStackTrace(PrintStream s) {
		if (myCauses == null) {
			super.printStackTrace(s);
			return;
		}
		
		// Delegates to the PrintWriter form. The writer is flushed but not closed, so the stream
		// stays open.
		PrintWriter writer = new PrintWriter(new OutputStreamWriter(s));
		printStackTrace(writer);
		writer.flush();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintWriter)
	 */
	@Override
	public void printStackTrace(PrintWriter s) {
		if (myCauses == null) {
			super.printStackTrace(s);
			return;
		}

		// Locks on the writer so concurrent traces do not interleave. Each cause is printed under
		// "Cause i of n".
		synchronized (s) {
			s.println(this);
			StackTraceElement[] trace = getStackTrace();
			for (int i=0; i < trace.length; i++)
				s.println("\tat " + trace[i]);
		
			//Throwable.printStackTrace() will be called by the 
			//List element.
			int causeIndex = 0;
			int causesCount = myCauses.size();
			s.println("Causes [" + causesCount + "]:");
			for (Throwable thCause: myCauses) {
				causeIndex++;
				s.print("Cause " + causeIndex + " of " + causesCount + ": ");
				thCause.printStackTrace(s);
			}
		}
	}
	
	/**
	 * Returns true if the collection contain non SrException as its causes. 
	 * Non SrExceptions are causes which are neither SrException nor 
	 * SrExecutionException, and SrExecutionExceptions which contain one or 
	 * more such causes.
	 * 
	 * @return boolean
	 */
	public boolean containsNonSrException(){
		// Fixed at construction and, unlike the causes, kept across serialization.
		return myIsContainsNonSrException;
	}

}
