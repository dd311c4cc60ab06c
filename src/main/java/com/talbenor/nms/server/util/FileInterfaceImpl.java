/*
 * Serves file transfers over RMI, rooted at the directory from Util.getLocalDir(). downloadFile
 * reads a named file under that directory into a byte array. It returns null when the resolved
 * path lies outside the directory or any step fails. uploadFile stores the received bytes as
 * config/spconfig.zip and renames the current san.xml, LogProperties.xml and alarms.xml to their
 * *Old.xml names. It then unpacks the archive into config and renames the old files back if
 * extraction throws or any of the three is missing afterwards.
 */
package com.talbenor.nms.server.util;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.util.Util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.rmi.RemoteException;
import java.util.zip.Adler32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileInterfaceImpl extends RemoteObjectImpl
	implements FileInterface
{
	private static SrLogger theLogger = null;
	
	static
	{
		theLogger = SrLogger.getLogger();
	}
	
	public FileInterfaceImpl() throws RemoteException
	{
	}
	
	public byte[] downloadFile(String fileName) throws RemoteException
	{
		String fullPathToFileName;
		
		try
		{
                        // The name is joined with '/', and the canonical form of the result is
                        // checked against the base below.
                        fullPathToFileName = Util.getLocalDir() + '/' + fileName;
           
                        File file = new File(fullPathToFileName);
                        String basePath = new File(Util.getLocalDir()).getCanonicalPath();
                        // The trailing separator stops sibling directories from passing the prefix
                        // test. With base "/data/nms", the path "/data/nmsx/f" would match
                        // "/data/nms" but does not match "/data/nms/".
                        if (!basePath.endsWith(File.separator))
                        {
                            basePath = basePath + File.separator;
                        }
                        if (!file.getCanonicalPath().startsWith(basePath))
                        {
                            theLogger.trace(SrLogCategories.LEGACY, "FileInterfaceImpl: ", "file is outside the local directory: " + fileName);
                            return null;
                        }
                        // The buffer is sized from the file length at this moment. For a missing
                        // file length() returns 0, then FileInputStream throws
                        // FileNotFoundException, which is caught below and null is returned.
                        byte buffer[] = new byte[(int)file.length()];
                        BufferedInputStream input = new BufferedInputStream(new FileInputStream(fullPathToFileName));
                        try
                        {
                            input.read(buffer, 0,buffer.length);
                        }
                        finally
                        {
                            // The finally block closes the stream even when read throws.
                            input.close();
                        }
                        
                        return(buffer);
                    
                
		}
		catch(Exception e)
		{
			// Any exception is logged and printed, and null is returned, so a caller sees the same
			// result for a missing, unreadable or rejected file.
			theLogger.trace(SrLogCategories.LEGACY, "FileInterfaceImpl: ",e.getMessage());
			
			e.printStackTrace();
			return null;
		}
	}
	
	public void uploadFile(byte[] filedata) throws RemoteException
	{	
		StringBuffer sb = new StringBuffer(Util.getLocalDir());
		sb.append("/config/spconfig.zip");
   
	    // Open a FileOutputStream to save the file
	    File destinationZIPFile = new File(sb.toString());
	    
	    FileOutputStream fileOutputStream;
	    
	    
	    try
	    {
	    	// createNewFile does nothing when the file exists; FileOutputStream then truncates it
	    	// before writing.
	    	destinationZIPFile.createNewFile();
	      fileOutputStream = new FileOutputStream(destinationZIPFile);

	      try
	      {
	        // Write the bytes to the file
	        fileOutputStream.write(filedata);
	        fileOutputStream.flush();
	      }
	      finally
	      {
	        // Close the stream
	        fileOutputStream.close();
	      }
	      
	      // The current XML files are moved aside first, so the copies in the archive land in free
	      // names and the previous ones are kept as *Old.xml.
	      changeXmlFilesName(true);
	      try
	      {
	        decompressFile(destinationZIPFile);
	      }
	      catch (RuntimeException re)
	      {
	        changeXmlFilesName(false);
	        throw re;
	      }
	      
	      // All three files must now exist as regular files. Otherwise the old ones are renamed
	      // back and the method returns normally without an exception.
	      if (!verifyFiles())
	      {
	      	changeXmlFilesName(false);
	      }
	    }
	    catch (Exception ioe)
	    {
	      System.err.println("FileServer exception: " + ioe.getMessage());
	      ioe.printStackTrace();
	      // Any failure in writing, renaming or extracting reaches the caller as a RemoteException
	      // carrying the cause.
	      throw new RemoteException("FileServer exception: " + ioe.getMessage(), ioe);
	    }
	
      
	}//end uploadFile
	
	
	/**
	 * With true, each current file is renamed to its *Old.xml name; with false, each *Old.xml file
	 * is renamed back. Each rename is attempted on its own, whatever the others return.
	 */
	private void changeXmlFilesName(boolean type)
	{
		File sanNew = new File(Util.getLocalDir()+ "/config/san.xml");
		File logNew = new File(Util.getLocalDir() + "/config/LogProperties.xml");
		File alarmNew = new File(Util.getLocalDir() + "/config/alarms.xml");
		
		File sanOld = new File(Util.getLocalDir()+ "/config/sanOld.xml");
		File logOld = new File(Util.getLocalDir() + "/config/LogPropertiesOld.xml");
		File alarmOld = new File(Util.getLocalDir() + "/config/alarmsOld.xml");
		
		if (type)
		{	
			sanNew.renameTo(sanOld);
			logNew.renameTo(logOld);
			alarmNew.renameTo(alarmOld);
		}
		else// return to old files
		{
				sanOld.renameTo(sanNew);				
				logOld.renameTo(logNew);
				alarmOld.renameTo(alarmNew);
		}
	}
	
	private boolean verifyFiles()
	{
		 
		File san = new File(Util.getLocalDir()+ "/config/san.xml");
		File log = new File(Util.getLocalDir() + "/config/LogProperties.xml");
		File alarm = new File(Util.getLocalDir() + "/config/alarms.xml");
		
		
		// True only when all three config files exist as regular files.
		return ((san.isFile())&&(log.isFile())&&(alarm.isFile())? true : false);
		
	}
	
	private void decompressFile(File zip)
	{
		BufferedOutputStream dest = null;
	    FileInputStream fis;
	    FileOutputStream fos;
	    ZipInputStream zis = null;
	   
	    // The same size is used for the read chunk and the output stream's buffer.
	    int BUFFER = 2048;

		try
	    {
	      // The canonical config directory plus a separator is the prefix every entry's target
	      // must start with.
	      String configRoot = new File(Util.getLocalDir()+"/config").getCanonicalPath() + File.separator;
	      fis = new FileInputStream(zip);
	      // Reading goes through an Adler32 checked stream, then buffering, then zip decoding.
	      CheckedInputStream checksum = new CheckedInputStream(fis, new Adler32());
	      zis = new ZipInputStream(new BufferedInputStream(checksum));
	      ZipEntry entry;
	      while ((entry = zis.getNextEntry()) != null)
	      {		        
	        int count;
	        byte data[] = new byte[BUFFER];
	        
	        File target = new File(Util.getLocalDir()+"/config/"+entry.getName());
	        // skip entries that would be written outside the config directory
	        if (!target.getCanonicalPath().startsWith(configRoot))
	        {
	            continue;
	        }
	        fos = new FileOutputStream(target);
	        dest = new BufferedOutputStream(fos, BUFFER);                     
	        	        
			// For a ZipInputStream, read returns -1 at the end of the current entry, not of the
			// whole archive.
			while ((count = zis.read(data, 0, BUFFER)) != -1)		        
			{
	            dest.write(data, 0, count);
	        }
	        dest.flush();
	        dest.close();
	        // Setting dest to null after closing it keeps the finally block from closing it a
	        // second time.
	        dest = null;
	      }
	      zis.close();

	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	      // Callers receive every failure as an unchecked exception with the original as its
	      // cause.
	      throw new RuntimeException(e);
	    }
	    finally
	    {
	      // On the failure path the open streams are closed quietly, so a close error cannot hide
	      // the original exception.
	      try { if (dest != null) dest.close(); } catch (Exception ce) { }
	      try { if (zis != null) zis.close(); } catch (Exception ce) { }
	    }
	}
	
}
