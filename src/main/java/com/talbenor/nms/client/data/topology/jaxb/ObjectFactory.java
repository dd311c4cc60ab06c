package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * in the com.talbenor.nms.client.data.topology.jaxb package.
 * <p/>
 * An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _StoragePro_QNAME = new QName("", "StoragePro");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.talbenor.nms.client.data.topology.jaxb
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link VSwitchElement }
     */
    public VSwitchElement createVSwitchElement() {
        // Every create method returns a new instance on each call, with no caching. List-holding
        // tables start with null lists that appear on first get. Element-valued tables start as
        // null references.
        return new VSwitchElement();
    }

    /**
     * Create an instance of {@link CgElement }
     */
    public CgElement createCgElement() {
        return new CgElement();
    }

    /**
     * Create an instance of {@link TargetsTable }
     */
    public TargetsTable createTargetsTable() {
        // Targets, storage, volumes and vswitches tables come from here too. ClusterElement does
        // not create them itself.
        return new TargetsTable();
    }

    /**
     * Create an instance of {@link SubdiskElement }
     */
    public SubdiskElement createSubdiskElement() {
        return new SubdiskElement();
    }

    /**
     * Create an instance of {@link SubdisksTable }
     */
    public SubdisksTable createSubdisksTable() {
        return new SubdisksTable();
    }

    /**
     * Create an instance of {@link CGsTable }
     */
    public CGsTable createCGsTable() {
        return new CGsTable();
    }

    /**
     * Create an instance of {@link ExtAsyncPair }
     */
    public ExtAsyncPair createExtAsyncPair() {
        return new ExtAsyncPair();
    }

    /**
     * Create an instance of {@link VolumesTable }
     */
    public VolumesTable createVolumesTable() {
        return new VolumesTable();
    }

    /**
     * Create an instance of {@link StorageTable }
     */
    public StorageTable createStorageTable() {
        return new StorageTable();
    }

    /**
     * Create an instance of {@link DiskElement }
     */
    public DiskElement createDiskElement() {
        return new DiskElement();
    }

    /**
     * Create an instance of {@link IPsTable }
     */
    public IPsTable createIPsTable() {
        // Needed by initTables in TpVSwitch when the IP table is missing.
        return new IPsTable();
    }

    /**
     * Create an instance of {@link ClusterElement }
     */
    public ClusterElement createClusterElement() {
        return new ClusterElement();
    }

    /**
     * Create an instance of {@link PairElement }
     */
    public PairElement createPairElement() {
        return new PairElement();
    }

    /**
     * Create an instance of {@link SitesTable }
     */
    public SitesTable createSitesTable() {
        return new SitesTable();
    }

    /**
     * Create an instance of {@link PairsTable }
     */
    public PairsTable createPairsTable() {
        return new PairsTable();
    }

    /**
     * Create an instance of {@link SiteElement }
     */
    public SiteElement createSiteElement() {
        return new SiteElement();
    }

    /**
     * Create an instance of {@link PortalElement }
     */
    public PortalElement createPortalElement() {
        return new PortalElement();
    }

    /**
     * Create an instance of {@link PortalsTable }
     */
    public PortalsTable createPortalsTable() {
        // Needed by initTables in TpVSwitch when the portal table is missing.
        return new PortalsTable();
    }

    /**
     * Create an instance of {@link LuElement }
     */
    public LuElement createLuElement() {
        return new LuElement();
    }

    /**
     * Create an instance of {@link DisasterRecoveryTable }
     */
    public DisasterRecoveryTable createDisasterRecoveryTable() {
        return new DisasterRecoveryTable();
    }

    /**
     * Create an instance of {@link ClustersTable }
     */
    public ClustersTable createClustersTable() {
        return new ClustersTable();
    }

    /**
     * Create an instance of {@link VSwitchesTable }
     */
    public VSwitchesTable createVSwitchesTable() {
        return new VSwitchesTable();
    }

    /**
     * Create an instance of {@link VolumeElement }
     */
    public VolumeElement createVolumeElement() {
        return new VolumeElement();
    }

    /**
     * Create an instance of {@link LUsTable }
     */
    public LUsTable createLUsTable() {
        return new LUsTable();
    }

    /**
     * Create an instance of {@link StorageProElement }
     */
    public StorageProElement createStorageProElement() {
        // Produces the bare content object. Wrap it with createStoragePro to marshal it as a root
        // element.
        return new StorageProElement();
    }

    /**
     * Create an instance of {@link IpElement }
     */
    public IpElement createIpElement() {
        return new IpElement();
    }

    /**
     * Create an instance of {@link DisksTable }
     */
    public DisksTable createDisksTable() {
        return new DisksTable();
    }

    /**
     * Create an instance of {@link TargetElement }
     */
    public TargetElement createTargetElement() {
        return new TargetElement();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StorageProElement }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "StoragePro")
    public JAXBElement<StorageProElement> createStoragePro(StorageProElement value) {
        // A null scope makes StoragePro a global element declaration. This wrapper is what allows
        // a StorageProElement to be marshalled as the document root under the name "StoragePro".
        return new JAXBElement<StorageProElement>(_StoragePro_QNAME, StorageProElement.class, null, value);
    }

}
