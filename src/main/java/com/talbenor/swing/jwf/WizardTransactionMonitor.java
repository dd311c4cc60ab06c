package com.talbenor.swing.jwf;

/**
 * this interface represents an entity monitoring start/end of wizard transactions. <br>
 * for example: when a WizardPanel does a transaction and takes some time to finis, <br>
 * the wizard should block <code>HELP</code>, <code>FINISH</code>, <code>CANCEL</code> and <code>NEXT</code>
 * buttons (if pressed the system may do strange things). by implementing this interface,
 * the WizardWindow can be notified upon transaction start/stop. there is no guarantee on in what
 * thread the session started in, so take in mind synchronization if needed.
 * @see com.talbenor.swing.jwf.WizardWindow
 *
 */
public interface WizardTransactionMonitor{
  /**
   * <code>wizardTransactionsStarted</code> - called when transactions started.
   * @see com.talbenor.swing.jwf.WizardContext#getAttribute(Object)
   * @see WizardTransactionMonitor#wizardTransactionsFinished()
   * @see WizardWindow
   */
  public void wizardTransactionsStarted();

  /**
   * <code>wizardTransactionsFinished</code> - called when transactions finished.
   * @see com.talbenor.swing.jwf.WizardContext#getAttribute(Object)
   * @see WizardTransactionMonitor#wizardTransactionsStarted()
   * @see WizardWindow
   */
  public void wizardTransactionsFinished();
  
}
