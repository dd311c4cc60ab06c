package com.talbenor.util;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.database.exception.SrDatabaseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * An XML File reader/writer
 * 
 */

public class XmlFileUtil {

	// Logger
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * <p>
	 * XmlFileUtil.readXMLFile Help Method
	 * </p>
	 *
	 * @param aFileName
	 * @exception FileNotFoundException 
	 * @return org.jdom.Document
	 */
	public static Document readXMLFile(String aFileName) throws FileNotFoundException, JDOMException {

		// A missing file returns null instead of throwing, so callers must check for null. A null
		// name throws NullPointerException here.
		File namedFile = new File(aFileName);
		if (!namedFile.exists()) {
			return null;
		}

		// open file
		FileInputStream fileInStream = null;
            fileInStream = new FileInputStream(aFileName);
        
        // construct the DOM tree

        SAXBuilder builder = new SAXBuilder();
        // The finally block closes the stream whether build returns or throws. A failure to close
        // is ignored.
        try {
            return builder.build(fileInStream);
        } finally {
            try {
                fileInStream.close();
            } catch (IOException exp) {
                // nothing more to do if the file can not be closed
            }
        }
	}

	/**
	 * <p>
	 * XmlFileUtil.writeXMLFile Help Method
	 * </p>
	 *
	 * @param aFileName
	 * @param aDoc
	 * @exception SrDatabaseException 
	 */
	public static void writeXMLFile(String aFileName, Document aDoc) throws SrDatabaseException {
		
		// Null arguments are rejected before the file is opened, so an existing file is left
		// untouched.
		if ((aFileName == null) || (aDoc == null)) {
                    throw new IllegalArgumentException("The given arguments can not be null. aFileName = " + aFileName + "; aDoc = " + aDoc);
		}

		// open file
		FileOutputStream fileOutStream = null;
                try {
                    // Opening the stream truncates any existing file. A failure after this point
                    // leaves the file empty or partly written.
                    fileOutStream = new FileOutputStream(aFileName);
                } catch (FileNotFoundException exp1) {
                    theLogger.error(SrLogCategories.EXCEPTION, exp1, new Object[] {"Could not create the file ",aFileName});
                    throw new SrDatabaseException("Failed to open file " + aFileName, exp1);
                }
                    
		// construct the XML file
                XMLOutputter xmlFile = new XMLOutputter("\t",true);
                try {
                    xmlFile.output(aDoc, fileOutStream);
                } catch (IOException exp1) {
                    theLogger.error(SrLogCategories.EXCEPTION, exp1, new Object[] {"Could not write to the file ", aFileName});
                    try {
                        fileOutStream.close();
                    } catch (IOException exp2) {
                        // nothing more to do if the file can not be closed
                    }
                    throw new SrDatabaseException("Failed to write to file "+aFileName, exp1);
                }
        
		// flush and close
                try {
                    // Flush and close failures are only logged, and the method still returns
                    // normally.
                    fileOutStream.flush();
                    fileOutStream.close();
                } catch (IOException exp) {
                    theLogger.error(SrLogCategories.EXCEPTION, exp, 
                    		new Object[] {"Could not close the file ", aFileName});
             
                }

	}
}
