/*
 * Builds an email settings dialog for the current cluster node, fills it from the server while it
 * is being built, and on OK sends back a map of edited values. Construction runs initComponents,
 * which creates the fields on two tabs and then calls readDataFromServer to fill them and record
 * each value as read. fixSizes runs after that, and the OK action compares field text with those
 * recorded values. The stored password is decrypted with a key from UsersManager, and that key is
 * kept in codecKey so the OK action can encrypt again. The nested NewAddressDialog adds addresses
 * straight into this dialog's list model.
 */
package com.talbenor.nms.client.gui.conf.dialogs;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.login.UsersManager;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.security.StringCodec;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrScrollPane;
import com.talbenor.swing.SrTabbedPane;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.ListModel;

/**
 * Edits the email contact parameters of the current cluster node and sends only the changed ones.
 */
public class EmailParametersConfigDialog extends OKCancelDialog {
    
    /**
     * Widget fields are null until createGeneralTab and createDestTab assign them during
     * initComponents.
     */
    private SrTextField mailServerFld;
    private SrClientLabel mailServerLbl;
    private SrClientLabel fromAddressLbl;
    private SrTextField fromAddressFld;
    private JList toAddressList;
    private SrTextField userNameFld;
    private SrClientLabel userNameLbl;
    private SrPasswordTextField passwordFld;
    private SrClientLabel passwordLbl;
    private static SrLogger theLogger = SrLogger.getLogger();
    
    /**
     * Values as the server returned them. Each stays null when its key is absent from the server
     * map, and then the OK action always sends that field. originalPassword holds the encrypted
     * form.
     */
    private String originalFromAddress;
    private String originalToAddress;
    private String originalMailServer;
    private String originalUserName;
    private String originalPassword;
    /**
     * Set only in decryptPassword, which readDataFromServer calls only when the server returned a
     * password.
     */
    private String codecKey;
    
    /**
     * Used both to split the stored address list and to join it again, so an address containing a
     * comma would become two.
     */
    private final String DELIMITER = ",";
    
    /**
     * Every step the OK action reads, the originals and codecKey, is filled by initComponents
     * before setOKAction runs.
     */
    public EmailParametersConfigDialog(JFrame owner){
        super(owner, "Email Configuration", false);
        // Must run before fixSizes, which reads labels created here.
        initComponents();
        fixSizes();
        setSizeAndMoveToCenter(300, 300);
        
        // Builds a map of only the fields that differ from what was read. A null original compares
        // unequal, so a field with no stored value is always sent.
        setOKAction(new SrClientAction<Void,Void>(SrLicenseTreePath.GENERAL_PATH) {
            
            // Runs when OK is pressed. Each field is trimmed and then compared with its recorded
            // original, and every differing field goes into a map keyed by ClientParameterCode.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
                // Initial capacity of three. Up to five entries can be added, and the map grows as
                // needed.
                HashMap map = new HashMap(3);
                
                // Only the new text is trimmed. An original of " a@x " would differ from the
                // field's "a@x" and be sent.
                String newFromAddress = fromAddressFld.getText().trim();
                if(!newFromAddress.equalsIgnoreCase(originalFromAddress)) {
                    map.put(ClientParameterCode.EMAIL_CONTACT_FROM_ADDRESS,newFromAddress);
                }
                
                String newToAddressList = getToAddressList();
                // Compared ignoring case, so changing only letter case in an address is not sent.
                if(!newToAddressList.equalsIgnoreCase(originalToAddress)) {
                    map.put(ClientParameterCode.EMAIL_CONTACT_TO_ADDRESS,newToAddressList);
                }
                
                String newMailServer = mailServerFld.getText().trim();
                if(!newMailServer.equalsIgnoreCase(originalMailServer)) {
                    map.put(ClientParameterCode.EMAIL_CONTACT_SMTP_HOST,newMailServer);
                }
                
                String newUserName = userNameFld.getText().trim();
                if(!newUserName.equalsIgnoreCase(originalUserName)) {
                    map.put(ClientParameterCode.EMAIL_CONTACT_SMTP_USER,newUserName);
                }
                
                // getPassword returns a char array, and it is turned into a String before
                // encrypting.
                String newPassword = new String(passwordFld.getPassword());
                // Encrypted with the key fetched in decryptPassword, so it is compared in stored
                // form rather than as plain text.
                newPassword = StringCodec.encryptString(codecKey,newPassword);
                if(!newPassword.equalsIgnoreCase(originalPassword)) {
                    map.put(ClientParameterCode.EMAIL_CONTACT_SMTP_PASSWORD,newPassword);
                }
                
                // Empty when nothing changed, and then no server call is made.
                Collection<SrFuture<Void>> retVal = new Vector<SrFuture<Void>>(1);
                if(!map.isEmpty()) {
                    // The cluster node is looked up again at OK time, not kept from construction.
                    ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
                    retVal.add(AlarmsManager.getInstance().setEmailContactParameters(clusterNode,map));
                }
                return retVal;
            }
            
            // Returns null, the value MyOKAction gives for a legal address, so the main OK action
            // applies no input check.
            protected String derivedClientUpdateEnabled() {
                return null;
            }
        });
    }
    
    /**
     * Both tab builders must run before readDataFromServer, which writes into the fields and the
     * list model they create.
     */
    protected void initComponents() {
        SrTabbedPane tabs = new SrTabbedPane();
        SrPanel generalPanel = createGeneralTab();
        SrPanel destPanel = createDestTab();
        tabs.addTab("General",generalPanel);
        tabs.addTab("Destination",destPanel);
        
        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(tabs,BorderLayout.CENTER);
        addCenterPanel(mainPanel);
        setComponentBgColor(buttonsPanel);
        
        // Runs during construction, so the server is queried before the dialog is shown.
        readDataFromServer();
    }
    
    /**
     * Reads all five parameters in one server call. A missing key leaves its field blank and its
     * original null.
     */
    private void readDataFromServer() {
        AlarmsManager alarmMgr = AlarmsManager.getInstance();
        // Values are cast to String below, so a non-String value would throw ClassCastException.
        HashMap parameters =
                alarmMgr.getEmailContactParameters(SystemRootNode.getInstance().getCurrentClusterNode());
        Object fromAddress = parameters.get(ClientParameterCode.EMAIL_CONTACT_FROM_ADDRESS);
        Object toAddressList = parameters.get(ClientParameterCode.EMAIL_CONTACT_TO_ADDRESS);
        Object smtpHost = parameters.get(ClientParameterCode.EMAIL_CONTACT_SMTP_HOST);
        Object smtpUser = parameters.get(ClientParameterCode.EMAIL_CONTACT_SMTP_USER);
        Object smtpPassword = parameters.get(ClientParameterCode.EMAIL_CONTACT_SMTP_PASSWORD);
        
        if(fromAddress != null) {
            // An empty stored sender shows the product name, but the original stays "". Pressing
            // OK then sends the product name.
            fromAddressFld.setText((String)(fromAddress.equals("") ? ClientLoader.PRODUCT_NAME : fromAddress));
            originalFromAddress = (String)fromAddress;
        }
        else {
            fromAddressFld.setText(ClientLoader.PRODUCT_NAME);
        }
        
        if(smtpHost != null) {
            mailServerFld.setText((String)smtpHost);
            originalMailServer = (String)smtpHost;
        }
        if(smtpUser != null) {
            userNameFld.setText((String)smtpUser);
            originalUserName = (String)smtpUser;
        }
        if(smtpPassword != null) {
            // Also stores codecKey as a side effect, and the OK action uses it to encrypt.
            originalPassword = (String)smtpPassword;
            // The same local now holds the decrypted text shown in the field.
            smtpPassword = decryptPassword((String)smtpPassword);
            passwordFld.setText((String)smtpPassword);
        }
        // The original is kept as the raw string, not as the parsed list. A stored "a@x,,b@y"
        // parses to two entries and joins back to "a@x,b@y", which differs, so OK resends it.
        if(toAddressList != null) {
            Vector toList = parseToAddressList((String)toAddressList);
            addToList(toList);
            originalToAddress = (String)toAddressList;
        }
    }
    
    /**
     * Fetches the key from UsersManager on every call and remembers it in codecKey for the
     * encryption in the OK action.
     */
    private String decryptPassword(String password) {
        UsersManager mgr = UsersManager.getInstance();
        codecKey = mgr.getKey();
        return StringCodec.decryptString(codecKey,password);
    }
    
    /**
     * Entries come back in stored order, and that order is kept in the list.
     */
    private Vector parseToAddressList(String toList) {
        // Empty tokens are dropped and whitespace is kept. For example "a@x,,b@y" gives two
        // entries.
        StringTokenizer tokenizer = new StringTokenizer(toList,DELIMITER);
        Vector toAddresses = new Vector();
        while(tokenizer.hasMoreTokens()) {
            toAddresses.addElement(tokenizer.nextToken());
        }
        return toAddresses;        
    }
    
    /**
     * Appends to whatever the model already holds. It is called once, on the empty model created
     * in createDestTab.
     */
    private void addToList(Vector toAddressVec) {
        DefaultListModel model = (DefaultListModel)toAddressList.getModel();
        for(int i = 0; i < toAddressVec.size(); i++ ) {
            model.addElement(toAddressVec.get(i));
        }
    }
    
    /**
     * Gives all labels the width of "From Address:" so the fields line up.
     */
    protected void fixSizes() {
        Dimension dim = fromAddressLbl.getPreferredSize();
        mailServerLbl.setPreferredSize(dim);
        userNameLbl.setPreferredSize(dim);
        passwordLbl.setPreferredSize(dim);
    }
    
    /**
     * Each row pairs a label with a 15-column field through createSrPanel. The password label set
     * here is resized later by fixSizes.
     */
    private SrPanel createGeneralTab () {
        SrPanel generalPanel = new SrPanel();
        // Four rows, one for each panel added below.
        generalPanel.setLayout(new GridLayout(4,1));
        
        mailServerFld = new SrTextField(15);
        mailServerLbl = new SrClientLabel("Mail Server:");
        SrPanel mailServerPanel = createSrPanel(mailServerLbl,mailServerFld);
        
        fromAddressFld = new SrTextField(15);
        fromAddressLbl = new SrClientLabel("From Address:");
        SrPanel fromAddressPanel = createSrPanel(fromAddressLbl,fromAddressFld);
        
        userNameLbl = new SrClientLabel("User Name: ");
        userNameFld = new SrTextField(15);
        SrPanel userNamePanel = createSrPanel(userNameLbl,userNameFld);
        
        passwordLbl = new SrClientLabel("Password: ");
        passwordFld = new SrPasswordTextField(15);
        SrPanel passwordPanel = createSrPanel(passwordLbl,passwordFld);
        
        generalPanel.add(mailServerPanel);
        generalPanel.add(fromAddressPanel);
        generalPanel.add(userNamePanel);
        generalPanel.add(passwordPanel);
        return generalPanel;
    }
    
    /**
     * On OK the nested dialog adds the address to this dialog's list through addAddressToList.
     */
    private void openAddAddressDialog() {
        NewAddressDialog destDialog = new NewAddressDialog(this);
        destDialog.show();
    }
    
    /**
     * With nothing selected the index array is empty and nothing is removed.
     */
    private void removeSelectedNames() {
        int[] selected  = toAddressList.getSelectedIndices();
        // Removes from the highest index down. With {1,3} selected, removing 1 first would shift
        // the old 3 to index 2.
        for (int i = selected.length - 1; i >= 0; i--) {
            ((DefaultListModel)toAddressList.getModel()).removeElementAt(selected[i]);
        }
    }
    
    /**
     * Joins entries with commas and drops the trailing one. For example "a","b" gives "a,b," and
     * then "a,b".
     */
    private String getToAddressList() {
        // Reads entries in display order, so list order decides the order of the stored string.
        ListModel model = toAddressList.getModel();
        StringBuffer buffer = new StringBuffer();
        int size = model.getSize();
        // Without this guard, substring(0, -1) would throw on an empty list.
        if(size == 0) {
            return "";
        }
        for(int i = 0; i < size; i++) {
            buffer.append((model.getElementAt(i)));
            buffer.append(DELIMITER);
        }
        return buffer.substring(0,buffer.length() - 1);
    }
    
    private SrPanel createDestTab() {
        // The model must be a DefaultListModel. addToList, removeSelectedNames and
        // addAddressToList all cast to it.
        toAddressList = new JList(new DefaultListModel());
        toAddressList.setCellRenderer(new DefaultListCellRenderer(){
            
            public Component getListCellRendererComponent(
                    JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                
                // Values are the address strings added through this dialog or parsed from the
                // server.
                setText(value.toString());
                // Sets the selected or unselected colors, chosen from LookAndFill, on every
                // render, because the renderer instance is reused for each cell.
                handleSelection(isSelected);
                return this;
            }
            
            private void handleSelection(boolean isSelected){
                if(isSelected) {
                    setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
                    setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
                } else {
                    setBackground(LookAndFill.LIST_BACKGROUND_COLOR);
                    setForeground(LookAndFill.LIST_FORGROUND_COLOR);
                }
            }
        });
        
        SrScrollPane scroll = new SrScrollPane(toAddressList);
        // Gives the viewport the list's background, so the empty area below the entries matches
        // them.
        scroll.getViewport().setBackground(LookAndFill.LIST_BACKGROUND_COLOR);
        
        JButton addBtn = new JButton("Add...");
        addBtn.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                openAddAddressDialog();
            }
        });
        
        JButton removeBtn = new JButton("Remove");
        removeBtn.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                removeSelectedNames();
            }
        });
        
        SrPanel destPanel = new SrPanel();
        destPanel.setLayout(new BorderLayout());
        
        SrPanel btnPanel = new SrPanel();
        btnPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        btnPanel.add(addBtn);
        btnPanel.add(removeBtn);
        
        destPanel.add(btnPanel,BorderLayout.SOUTH);
        destPanel.add(scroll,BorderLayout.CENTER);
        return destPanel;
    }
    
    /**
     * An inner, non-static class, so its OK action can call the enclosing dialog's
     * addAddressToList.
     */
    class NewAddressDialog extends OKCancelDialog{
        
        private SrTextField addressField;
        private SrClientLabel addressLbl;
        
        public NewAddressDialog(JDialog myOwner) {
            // Passes this dialog as owner with true as the third argument, where the outer dialog
            // passes false.
            super(myOwner,"Add Address",true);
            layoutComponents();
            setSizeAndMoveToCenter(250, 150);
            
            SrAction myOKAction = new MyOKAction();
            addressField.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
            setOKAction(myOKAction);
        }
        
        private void layoutComponents() {
            addressField = new SrTextField(15);
            addressLbl = new SrClientLabel("Address: ");
            SrPanel addressPanel = createSrPanel(addressLbl,addressField);
            
            SrPanel mainPanel = new SrPanel();
            mainPanel.setLayout(new BorderLayout());
            mainPanel.add(addressPanel,BorderLayout.CENTER);
            
            addCenterPanel(mainPanel);
            setComponentBgColor(buttonsPanel);
        }
        
        private boolean isLegalAddress(String address) {
            int indexOfAt = address.indexOf("@");
            if(indexOfAt == -1 || indexOfAt == 0 || indexOfAt == (address.length() - 1) ){
                return false;
            }
            return true;
        }
        
        /**
         * Nothing to undo, since an address is added only when OK runs.
         */
        public void doOnCancel() {
        }

        /**
         * Empty, as the only listener is the one attached to the field's document in the
         * constructor, and it is left in place.
         */
        public void removeListeners()
        {
        }

        private class MyOKAction extends SrClientAction<Void,Void> {
            public MyOKAction() {
                super(SrLicenseTreePath.GENERAL_PATH);
            }
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
                // No duplicate check, so the same address can be added twice and then appears
                // twice in the joined string.
                addAddressToList(addressField.getText().trim());
                // Only adds the address to the local list. It reaches the server when the outer
                // dialog's OK is pressed.
                return Collections.EMPTY_LIST;
            }

            /**
             * Gives the message shown when the trimmed field text fails isLegalAddress.
             */
            protected String derivedClientUpdateEnabled() {
                if(!isLegalAddress(addressField.getText().trim())) {
                    // Non-null for an illegal address, null otherwise.
                    return "You must enter a valid email address!";
                }
                return null;
            }
        }
    }
    
    
    
    /**
     * Empty. Cancel leaves the server untouched, because only the OK action sends parameters. Add
     * and Remove edits live only in the list model.
     */
    public void doOnCancel() {
    }

    /**
     * Called from NewAddressDialog's OK action. The entry is appended at the end of the list.
     */
    private void addAddressToList(String address) {
        ((DefaultListModel)toAddressList.getModel()).addElement(address);
        toAddressList.repaint();
    }

    /**
     * Empty. The button listeners and renderer set in createDestTab are not detached here.
     */
    public void removeListeners()
    {
    }
}
