/*
 * Converts the client's topology tree to and from XML files, and renders an XML file as HTML
 * through an XSL stylesheet. exportToXML wraps the SystemRootNode singleton in a TpStorageProRoot
 * and marshals it to a file as indented XML. importFromXML reads such a file back with DTD and
 * external-entity support turned off, and wraps the unmarshalled element in a new
 * TpStorageProRoot. Every instance shares one JAXB context and one transformer factory, both set
 * up once in the static block; if building the context fails, the error is only logged and
 * theJaxbContext stays null.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.topology.jaxb.ObjectFactory;
import com.talbenor.nms.client.data.topology.jaxb.StorageProElement;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class ExportTopology {
    /**
     * Shared factory that builds the storage-pro wrapper element put around the root's JAXB object
     * before marshalling.
     */
    private static final ObjectFactory theObjFactory = new ObjectFactory();
    private static final TransformerFactory theFactory = TransformerFactory.newInstance();
    /**
     * Built from the package name of ObjectFactory, so the context covers the generated classes of
     * that package.
     */
    private static JAXBContext theJaxbContext = null;
    private static SrLogger theLogger;

    static {
        theLogger = SrLogger.getLogger();
        try {
            // Under JAXP, an empty value allows no protocol at all for loading external DTDs
            // during transformations.
            theFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
        }
        catch (IllegalArgumentException exp) {
            // the transformer implementation can't restrict external DTD access
        }
        try {
            theJaxbContext = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
        }
        catch (JAXBException exp) {
            theLogger.error(SrLogCategories.EXCEPTION, exp, "Error initializing static JAXB context");
        }
    }

    /**
     * Writes the root's JAXB object, wrapped by createStoragePro, to the given path as indented
     * XML.
     */
    private void marshToXMLFile(TpStorageProRoot aStorageProRoot, String aOutputFilePathAndName) throws JAXBException {
        assert theJaxbContext != null;

        Marshaller marshaller = theJaxbContext.createMarshaller();
        // The factory supplies the element wrapper, and the marshaller writes that wrapper as the
        // document root.
        Object spElement = theObjFactory.createStoragePro(aStorageProRoot.getJaxObj());

        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

        File outXMLFile = new File(aOutputFilePathAndName);
        // An existing file is overwritten. An open or write failure is logged and thrown as a JAXBException.
        try (FileWriter writer = new FileWriter(outXMLFile)) {
            marshaller.marshal(spElement, writer);
        }
        catch (IOException exp) {
            theLogger.error(SrLogCategories.EXCEPTION, exp, "Could not open a writer to the file: ", aOutputFilePathAndName);
            // Wrapping keeps JAXBException as the method's only checked exception, so callers
            // handle one kind of failure.
            throw new JAXBException(exp);
        }
    }

    /**
     * Reads the file through a StAX reader built with DTDs off, unmarshals it, and wraps the
     * element's value in a new TpStorageProRoot.
     */
    private TpStorageProRoot unmarshFromXMLFile(String aInputFilePathAndName) throws JAXBException {
        assert theJaxbContext != null;

        TpStorageProRoot spRoot = null;
        Unmarshaller unmarshaller = theJaxbContext.createUnmarshaller();
        File inpXMLFile = new File(aInputFilePathAndName);
        // DTDs and external entities are not resolved when reading the input file
        XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
        // Both properties must be set before createXMLStreamReader is called, because a reader
        // takes the factory's settings when it is created.
        xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        JAXBElement <StorageProElement> spElement;
        try (FileInputStream inpStream = new FileInputStream(inpXMLFile)) {
            XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(inpStream);
            // At run time only the cast to JAXBElement is checked; the element's value is taken to
            // be a StorageProElement.
            spElement = (JAXBElement <StorageProElement>) unmarshaller.unmarshal(reader);
        }
        catch (IOException | XMLStreamException exp) {
            // I/O and StAX errors are folded into JAXBException, the same contract as
            // marshToXMLFile, but here nothing is logged first.
            throw new JAXBException(exp);
        }
        spRoot = new TpStorageProRoot(spElement.getValue());
        return spRoot;
    }

    public void exportToXML(String aOutputFilePathAndName) throws JAXBException {
        // The live tree is wrapped before marshToXMLFile opens the output file.
        TpStorageProRoot root = new TpStorageProRoot(SystemRootNode.getInstance());
        marshToXMLFile(root, aOutputFilePathAndName);
    }

    public TpStorageProRoot importFromXML(String aInpXMLFilePathAndName) throws JAXBException {        
        // Returns a new root rebuilt from the file; this method itself never touches
        // SystemRootNode.
        return unmarshFromXMLFile(aInpXMLFilePathAndName);
    }

    /**
     * Writes the HTML page of the XML file and returns the page's path.
     */
    public String transformXML2HTML(String aInputXMLFilePathAndName, String aXSLFilePathAndName) throws FileNotFoundException, TransformerException {
        // The system ID is the input file's URL, so relative references in the XML resolve against
        // its folder. For example, "net/topo.xml" becomes a "file:" URL that ends in
        // "/net/topo.xml". If the conversion fails, the error is logged, systemID stays null and
        // the transform still goes ahead.
        String systemID = null;
        try {
            systemID = new File(aInputXMLFilePathAndName).toURI().toURL().toExternalForm();
        }
        catch (MalformedURLException e) {
            theLogger.error(SrLogCategories.EXCEPTION, e, "Can't generate systemID");
        }
        Source xsltSource = new StreamSource(new File(aXSLFilePathAndName));
        // The bare path is used first as the system ID; the next line replaces it with the file
        // URL.
        Source xmlSource = new StreamSource(aInputXMLFilePathAndName);
        xmlSource.setSystemId(systemID);
        // Compiles the stylesheet; a stylesheet error arrives as
        // TransformerConfigurationException, which is a subclass of TransformerException.
        Transformer transformer = theFactory.newTransformer(xsltSource);
        // The output sits next to the input, so "net/topo.xml" becomes "net/topo.html". The match
        // is anchored and case-insensitive, and a name without an XML extension gets ".html" appended.
        String htmlFilePathAndName = aInputXMLFilePathAndName.replaceAll("(?i)\\.xml$", "") + ".html";
        // FileOutputStream truncates any existing file, so an earlier HTML page at that path is
        // replaced.
        try (FileOutputStream outStream = new FileOutputStream(htmlFilePathAndName)) {
            transformer.transform(xmlSource, new StreamResult(outStream));
        }
        catch (FileNotFoundException exp) {
            // Rethrown unchanged so that callers see a missing folder or unwritable path as the
            // declared FileNotFoundException. This catch must stay ahead of the IOException one,
            // because FileNotFoundException is a subclass of IOException.
            throw exp;
        }
        catch (IOException exp) {
            // Any other I/O failure, such as an error on close, becomes a TransformerException.
            throw new TransformerException(exp);
        }
        return htmlFilePathAndName;
    }
}
