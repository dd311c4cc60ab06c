package com.talbenor.log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.RollingFileAppender;

/**
 * Class that extends the log4j RollingFileAppender to perform certain actions on 
 * rolling over the files.
 * In specific we want to create a zip of some files and certain point.
 * 
 */
public class SrRollingFileAppender extends RollingFileAppender 
{
	/** the buffer size for the zip operation */
	private final int myZipBuffer = 2048;

	/** 
	 * Rolls the log files over, keeping the extension at the end of the name:
	 * the current file is logFile.log, and the backups are logFile.1.log, 
	 * logFile.2.log, ... 
	 * <br>The division will be done as follows:<br>
	 * The part before the first dot is the name of the file and the part after it
	 * is the extension (.log, .txt, .xmi, etc.).
	 * Each existing logFile.i.extension is renamed to logFile.i+1.extension and the 
	 * current file becomes logFile.1.extension.
	 * <br>If there is no maximum number of files (maxBackupIndex for this object) 
	 * then no renaming is done and the current file is reopened.
	 * <br>Afterwards the backup files are zipped when it is time to do so.
	 */
	@Override
	public void rollOver()
	{
		// Name and extension come from the first two dot-separated parts of the name without its
		// directory, which is kept in front. "logs/app.log"
		// gives "logs/app" and ".log", so backups are "logs/app.1.log". With no dot the extension
		// is empty, giving "app.1".
		String newFileName = "";
		String newFileExt = "";
		
		//Split the filename into its parts
		String logName = getLogNameAndExtension();
		String[] fileNameParts = logName.split("\\.");
		
		//make sure the file name is good, then use the parts
		if((fileNameParts == null) || (fileNameParts.length < 2))
		{
			newFileName = fileName;
		}
		else
		{
			newFileName = fileName.substring(0, fileName.length() - logName.length()) + fileNameParts[0];
			newFileExt = "." + fileNameParts[1];
		}

		// With maxBackupIndex 0 nothing is renamed. setFile below then reopens the same name with
		// append=false, which truncates it.
		if (maxBackupIndex > 0) 
		{
			File oldFile, target;

			// Delete next file name (highest number)
			oldFile = new File(newFileName + '.' + maxBackupIndex + newFileExt);
			if(oldFile.exists()) 
			{
				oldFile.delete(); 
			}

			//Map {(maxBackupIndex - 1), ..., 2, 1} to names
			// {maxBackupIndex... 3, 2}
			for (int i = maxBackupIndex - 1; i >= 1; i--) 
			{
			    oldFile = new File(newFileName + "." + i + newFileExt);
			    
			    if (oldFile.exists()) {
					target = new File(newFileName + '.' + (i + 1) + newFileExt);
					oldFile.renameTo(target);
			    }
			}
			
			// Rename logFile to logFile.1.log
			target = new File(newFileName + ".1" + newFileExt);
			// The active file must be closed before it is renamed; on Windows an open file cannot
			// be renamed.
			closeFile();
			oldFile = new File(fileName);
			oldFile.renameTo(target);
		}

	    // append=false makes a fresh empty file at the original name after the rename.
	    try 
	    {
			// This will also close the file. This is OK since multiple close operations are safe.
	    	setFile(fileName, false, bufferedIO, bufferSize);
		} 
	    catch (IOException e) 
	    {
	    	// Failures are only printed, so the rollover does not throw into the logging call.
	    	e.printStackTrace();
        }

	    try 
	    {
			// Zipping runs after the reopen. getFilesForZipping matches only numbered backups, not
			// the active file.
			zipFiles();
		} 
	    catch (IOException e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Add all files that were created and not zipped to a zip file, and remove them.
	 * @throws IOException when there were IO errors (maybe locked files).
	 */
	private void zipFiles() throws IOException
	{
		List<String> files = getFilesForZipping();
		
		zipFiles(files);
	}
	
	/**
	 * Add all files that were created and not zipped to a zip file, and remove them.
	 * In addition there should be no consideration of the current file.
	 * @throws IOException when there was a problem with the zip
	 */
	public void zipAllFiles() throws IOException
	{
		// getAllFiles also matches the current log name itself, not only numbered backups. Only
		// non-empty files are included.
		List<String> files = getAllFiles();	
		zipFiles(files);
	}
	
	/**
	 * Zips all the files that are supplied by the given list.
	 * @param aFiles the names of the files to zip.
	 * @throws IOException when there is a problem with zipping the file or removing the original.
	 */
	private void zipFiles(List<String> aFiles) throws IOException
	{
		//easy case of no need for zipping
		if(aFiles.isEmpty())
		{
			// An empty list returns before any zip file is created.
			return;
		}

		byte data[] = new byte[myZipBuffer];
		// Entries are stored by bare name and read from the log directory, so the zip holds no
		// folder paths.
		String zipDir = getLogDirectory();

		//the zip file is closed when all is done, or on a failure
		try (ZipOutputStream outFile = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(getZipFileName()))))
		{
			//go over all given files and write them to the zip file
			for(String curFile : aFiles) //curFile is the name only, relative to the log directory
			{
				//the original file is closed after its data is copied, or on a failure
				try (BufferedInputStream origin = new BufferedInputStream(new FileInputStream(zipDir + File.separator + curFile), myZipBuffer))
				{
					ZipEntry entry = new ZipEntry(curFile);

					outFile.putNextEntry(entry);
					
					//go over the file and put the data in the zip output stream
					int count;
					while ((count = origin.read(data, 0, myZipBuffer)) != -1)
					{
						outFile.write(data, 0, count);
					}
				}

				//remove the original file
				File fileToDelete = new File(zipDir + File.separator + curFile);
				// Each source file is deleted once its bytes are copied. The result of delete is not
				// checked.
				fileToDelete.delete();
			}
		}
		
		//remove zip files if it is time to erase them (too many still exist)
		while(removeOneZipFile(zipDir, getLogNameAndExtension().split("\\.")[0]))
		{
			//do nothing
		}
	}

	
	/**
	 * Removes one zip file - the oldest modified zip file from the given directory -
	 * but only if there are more zip files of the given log than the number allowed 
	 * by the logger. If no zip files are to be found in the directory nothing is done. 
	 * <br>
	 * In order to know that a file is a zip file we will need to search for 
	 * files with .zip ending.
	 * 
	 * @param aDir the directory of where to remove the file.
	 * @param aFileName the name of the file (log file) which had the zip files.
	 * @return true if a file was removed and false if not.
	 */
	private boolean removeOneZipFile(String aDir, String aFileName)
	{
		if((aDir == null) || (aFileName == null))
		{
			assert false: "The given parameters are invalid.";
			return false;
		}

		//easy case of no meaning to the given data
		if((aDir.equals("")) || (aFileName.equals("")))
		{
			assert false: "The given parameters are invalid.";
			return false;
		}
		
		//get all files from the given directory
		File dir = new File(aDir);
		if(dir == null)
		{
			return false;
		}
		
		// listFiles returns null when the path is not a readable directory.
		File[] files = dir.listFiles();
		if(files == null)
		{
			return false;
		}
		// The oldest zip is chosen by lastModified. On a tie the first one listed wins.
		long minModTime = Long.MAX_VALUE;
		int deleteIndex = -1;
		int zipCount = 0;
		
		//find the zip file that was created first so it can be removed
		for(int index = 0; index < files.length; ++index)
		{
            //make sure the file exists 
            if(files[index] == null)            
            {                
                assert false: "You do not have su" +
                    "fficient permissions to read the files from the directory: " + aDir;
                continue;
            }                    
			
			String curFileName = getFileNameAndExtension(files[index].getName());
			
			// The match is on the log base followed by the zip time stamp, so only this log's
			// zips count.
			if(curFileName.matches(Pattern.quote(aFileName) + "_\\d{4}-\\d{2}-\\d{2}_\\d{2}-\\d{2}-\\d{2}(_\\d+)?\\.zip"))
			{
				++zipCount;
				if(minModTime > files[index].lastModified())
				{
					minModTime = files[index].lastModified();
					deleteIndex = index;
				}
			}
		}
		
		//remove the zip file that meets the criteria if there are enough zip files available
		//make sure the file exists and there are more zip files than the minimum allowed 
		if((deleteIndex != -1) && (files[deleteIndex] != null) &&
				(zipCount > SrLogger.getNumOfZipFiles()))
		{
			// One file is removed per call, and the caller repeats until none is removed. With a
			// limit of 50 and 52 zips, two calls delete and the third returns false.
			return files[deleteIndex].delete();
		}

		return false;
	}
	

	/**
	 * Gets all the files that exist that are part of the log folder and are the same
	 * as the current file or match it.
	 * It will return all of the files (list of names with extensions).
	 * 
	 * @return all the valid files from the same directory.
	 */
	private List<String> getAllFiles()
	{
		List<String> retList = new ArrayList<String>();
		
		//easy cases of no relation to fileName and invalid input
		if(fileName == null)
		{
			return retList;
		}
		
		String logFileName = getLogNameAndExtension();
		String newFileName = "";
		String newFileExt = "";
		
		//Split the filename into its parts
		String[] fileNameParts = logFileName.split("\\.");
		
		//make sure the file name is good, then use the parts
		if((fileNameParts == null) || (fileNameParts.length < 2))
		{
			newFileName = logFileName;
		}
		else
		{
			newFileName = fileNameParts[0];
			newFileExt = "." + fileNameParts[1];
		}
		
		// A regex for numbered backups. For "app" and ".log" it matches "app.12.log".
		String matchString = newFileName+".([0-9])+"+newFileExt; 
		
		File dir = new File(getLogDirectory());
		if(dir == null)
		{
			return retList;
		}
		
		File[] files = dir.listFiles();
		
		for(File curFile : files)
		{
			if(curFile == null)
			{	
				continue;
			}
			
			String curFileName = getFileNameAndExtension(curFile.getName());
			
			if(curFileName == null)
			{
				continue;	
			}

			if(	(curFileName.matches(matchString)) || (curFileName.equals(newFileName + newFileExt)))
			{
				// Zero-length files are skipped so empty entries never go into a zip.
				if (curFile.length() > 0)	
				{
					retList.add(curFile.getName());
				}
			}
		}
			
		return retList;
	}

	/**
	 * Gets the backup files that exist in the log folder and match the current file.
	 * It will return the last files that can be written but only up to the maximum 
	 * files in the zip file limit (allowed in the logger). 
	 * <br>
	 * If (most important) the last backup file (highest index) is not in the chosen 
	 * files, then we do not want to zip the files, and then an empty list will be returned!!!
	 * @return all the valid files from the same directory.
	 */
	private List<String> getFilesForZipping()
	{
		List<String> retList = new ArrayList<String>();
		
		String logFileName = getLogNameAndExtension();
		String newFileName = "";
		String newFileExt = "";
		
		//Split the filename into its parts
		String[] fileNameParts = logFileName.split("\\.");
		
		//make sure the file name is good, then use the parts
		if((fileNameParts == null) || (fileNameParts.length < 2))
		{
			newFileName = fileName;
		}
		else
		{
			newFileName = fileNameParts[0];
			newFileExt = "." + fileNameParts[1];
		}
		
		String matchString = newFileName+".([0-9])+"+newFileExt;	
		
		File dir = new File(getLogDirectory());
		if(dir == null)
		{
			return retList;
		}
		
		File[] files = dir.listFiles();
		
		List<String> tmpList = new ArrayList<String>(); 
		
		for(File curFile : files)
		{
			if(curFile == null)
			{
				continue;
			}
			String curFileName = getFileNameAndExtension(curFile.getName());

			// Only numbered, non-empty backups qualify; the active log is never listed here.
			if(curFileName.matches(matchString) && (curFile.length() > 0))
			{
				tmpList.add(curFile.getName());
			}
		}
		
		int zipNumFiles = SrLogger.getNumOfFilesInZip();
		
		// Keeps at most getNumOfFilesInZip() names, starting from the highest index.
		retList = getLastFiles(tmpList, zipNumFiles,
				newFileName, newFileExt);
		
		//only zip once the last backup file (highest index) is in the list
		if(!retList.contains(newFileName + "." + maxBackupIndex + newFileExt))
		{
			// Zipping waits until the backup at maxBackupIndex exists. With a maximum of 20 and 10
			// per zip, indices 20 down to 11 are zipped and deleted. The next zip then follows
			// about 10 rollovers later.
			return new ArrayList<String>();
		}
		
		return retList;
	}
	
	
	/**
	 * Gets the last files that can be written but only up to the maximum 
	 * files in the zip file limit (allowed in the logger). 
	 * @param aFiles all the valid files from the same directory.
	 * @param aNum the maximum number of files that can be written to the zip file.
	 * @param aFileName the name of the file, only.
	 * @param aExtension the extension of the file, only.
	 * @return the backup files from the highest index down. This means the oldest 
	 * 			 is first and the most recent is last.
	 */
	private List<String> getLastFiles(List<String> aFiles, int aNum,
			String aFileName, String aExtension)
	{
		List<String> retList = new ArrayList<String>();
		
		//invalid input test
		if((aFiles == null) || (aFileName == null) || (aExtension == null) ||
		   (aFileName.equals("")) || (aExtension.equals("")))
		{
			// An empty extension gives an empty list, so logs without an extension are never
			// zipped on rollover.
			return retList;
		}
		
		//empty log file name test
		if(aFileName.length() == 0)
		{
			return retList;
		}
		
		// Walks downward from maxBackupIndex, skipping indices that are absent. If aNum is 0 or
		// less the size never equals it, so every match is returned.
		for(int index = maxBackupIndex; index > 0; --index)
		{
			String curFile = aFileName + "." + index + aExtension;
			if(aFiles.contains(curFile))
			{
				retList.add(curFile);
			}
			if(retList.size() == aNum)
			{
				break;
			}
		}
		
		return retList;
	}

	/**
	 * Gets the name of the zip file for this log.
	 * This is the correct dir and date time stamp to make sure no conflicts
	 * appear.
	 * 
	 * @return the name of the zip file that will be created.
	 */
	private String getZipFileName()
	{
		//zipFileName should be directory + file name without extension
		String zipFileName = getLogDirectory();
		// The base name ends at the first dot, the same split that removeOneZipFile uses to find
		// these zips.
		String noExtension = getLogNameAndExtension().split("\\.")[0];
		zipFileName = zipFileName + File.separator + noExtension;
		
		//add current date and time in a reasonable format
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd_HH-mm-ss");
		// This gives names like "<dir>/<name>_yyyy-MM-dd_HH-mm-ss.zip", which differ for zips made
		// in different seconds.
		String curTimeStr = formatter.format(new Date());
		String baseName = zipFileName + "_" + curTimeStr;
		zipFileName = baseName + ".zip";
		for(int index = 1; new File(zipFileName).exists(); ++index)
		{
			zipFileName = baseName + "_" + index + ".zip";
		}
		
		return zipFileName;
	}

	/**
	 * gets the directory where the log file should be.
	 * @return the directory where the log file should be.
	 */
	private String getLogDirectory()
	{
		if(fileName == null)
		{
			return null;
		}
		
		//get the last / or \ (the last folder name)
		int winSeperPlace = fileName.lastIndexOf('\\'); //windows
		int unixSeperPlace = fileName.lastIndexOf('/'); //unix
		//take whichever separator comes last
		int lastChar = winSeperPlace > unixSeperPlace ? winSeperPlace : unixSeperPlace;
		
		// With no separator, lastChar is -1 and the current directory "." is used.
		return lastChar < 0 ? "." : fileName.substring(0,lastChar);
	}		
	
	
	/**
	 * gets the name of the log file including its extension, but without the 
	 * directory in which it is stored.
	 * @return the name of the log file including its extension, but without the 
	 * 		 directory in which it is stored.
	 */
	private String getLogNameAndExtension()
	{
		return getFileNameAndExtension(fileName);
	}
	
	
	/**
	 * gets the name of the file including its extension, but without the 
	 * directory in which it is stored.
	 * @return the name of the file including its extension, but without the 
	 * 		 directory in which it is stored.
	 */
	private String getFileNameAndExtension(String aFile)
	{
		// handle aFile -> give only its name (without the folder thing)
		if((aFile == null) || (aFile.equals("")))
		{
			return "";
		}
		
		int winSeperPlace = aFile.lastIndexOf('\\'); //windows
		int unixSeperPlace = aFile.lastIndexOf('/'); //unix

		//take whichever separator comes last
		int lastChar = winSeperPlace > unixSeperPlace ? winSeperPlace : unixSeperPlace;
		
		// With no separator, lastChar is -1 and the whole string is returned.
		return aFile.substring(lastChar + 1);
	}
}
