package com.talbenor.nms.server.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.ServerPropertiesFetcher;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.util.alarm.HistoryAlarmData;

import java.io.File;
import java.io.FilenameFilter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Alarms collect in a cache list, and every ALARMS_FILE_BULK_SIZE of them are written to a
 * numbered file. The remainder is written to the alarmsCache file on saveCachedClosedAlarms and
 * reloaded on start.
 */
public class AlarmHistoryFileMgr
{
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Created when the class loads, so the history directory is read at that moment.
     */
    private static AlarmHistoryFileMgr theInstance = new AlarmHistoryFileMgr();

    // number of new alarms history to process befor file is saved
    private static final int ALARMS_FILE_BULK_SIZE = 100;

    // path for alarm history files
    private static final String HISTORY_FILE_PATH_NAME = "alarms/";
    /**
     * Both paths are relative to the working directory.
     */
    private static final String HISTORY_FILE_FULL_PATH_NAME = "alarms/";

    // prefix for all history file names.
    final static String HISTORY_FILE_NAME_PREFIX = "alarms";
    // suffix for all history file names
    final static String HISTORY_FILE_NAME_SUFFIX = ".history";

    // The file name for the cache list
    private static final String HISTORY_CACHE_FILE_NAME = "alarmsCache" + HISTORY_FILE_NAME_SUFFIX;

    // list of all files names for history files
    private List<String> historyFileNames = new ArrayList<String>();

    // list of all file indices, obtained fromhistoryFileNames 
    private int[] historyFileIndices = null;

    // number of alarms in the cache list
    private int numberOfAlarmsInHistoryCacheList = 0;

    // the last history file list (not yet saved)
    private ArrayList<HistoryAlarmImpl> historyCacheList = null;

    private AlarmHistoryFileMgr()
    {
        initHistoryFileLists();
    }

    public void initHistoryFileLists()
    {
        setHistoryFileNames();
        setHistoryFileIndices();
        setHistoryCacheList();
    }

    /**
     * Get singleton instance.
     * @return singleton instance.
     */
    public static AlarmHistoryFileMgr getInstance()
    {
        return theInstance;
    }

    /**
     * Gets the total amount of alarms registered in history.
     * @return the total count.
     */
    public int getAlarmCount()
    {
        // The file list ends with a "" placeholder for the cache, so length - 1 is the number of
        // full files. Example: 3 files and 40 cached alarms give 3 * 100 + 40 = 340.
        int counter = historyFileIndices.length - 1;

        // alarms not saved ...
        return (counter * ALARMS_FILE_BULK_SIZE) + numberOfAlarmsInHistoryCacheList;
    }

    /**
     * Gets a list of all the Alarm History files in the dedicated history files directory. 
     * @return files names List
     */
    List<String> getFileNames()
    {
        // return all files but the non-saved cache
        ArrayList<String> fileNames = new ArrayList<String>(historyFileNames);
        // Drops the "" placeholder that stands for the cache.
        fileNames.remove("");
        return fileNames;
    }

    /**
     * Gets a list of all the Alarm Hisory objects from a given file
     * @param fileName the file to load
     * @return History items saved on the disk
     */
    List<HistoryAlarmImpl> getAlarmsFromFile(String fileName)
    {
        //Load from disk
        List<HistoryAlarmData> loadedHistoryList = null;
        // Entries lacking a source type or type are dropped, and an entry that throws
        // RemoteException is logged and skipped.
        loadedHistoryList = DataMgrAdapter.getInstance().loadFromFile(HISTORY_FILE_FULL_PATH_NAME + fileName);

        //Convert remote objects
        ArrayList<HistoryAlarmImpl> retList = new ArrayList<HistoryAlarmImpl>();

        if (loadedHistoryList != null)
        {
            for (HistoryAlarmData curAlarm : loadedHistoryList)
            {
                try
                {
                    // skip items without a source type or a type
                    if (curAlarm.getSourceType() != null && curAlarm.getType() != null)
                    {
                        retList.add(new HistoryAlarmImpl(curAlarm));
                    }
                }
                catch (RemoteException exp)
                {
                    theLogger.error(SrLogCategories.EXCEPTION, exp, new Object[]{"A remote exception has occured inside a server context."});
                }
            }
        }
        return retList;
    }

    /**
     * Adds a new history unit to the historyList.
     * @param aAlarm the history unit to add to list
     */
    public synchronized void addToHistory(HistoryAlarm aAlarm)
    {
        theLogger.trace(SrLogCategories.INFORMATIVE, "Adding alarm to history. Alarm = ", aAlarm);

        // With history disabled, save writes nothing, so nothing is cached either.
        if (!ServerPropertiesFetcher.isHistoryAlarmsEnabled())
        {
            return;
        }

        if (historyCacheList == null)
        {
            historyCacheList = new ArrayList<HistoryAlarmImpl>();
            numberOfAlarmsInHistoryCacheList = 0;
        }

        // aAlarm must be a HistoryAlarmImpl, or this cast throws.
        historyCacheList.add((HistoryAlarmImpl) aAlarm);
        numberOfAlarmsInHistoryCacheList += 1;

        // if historyEvent is bigger than the allowed amount of elemnts per file
        if (historyCacheList.size() >= AlarmHistoryFileMgr.ALARMS_FILE_BULK_SIZE)
        {
            theLogger.trace(SrLogCategories.INFORMATIVE, "Saving an alarm bulk.");

            // get next available file name for saveing operation
            String nextFileName = getNextFileNameToSave();

            // save historicEvent
            save(nextFileName);

            // The counter restarts after each bulk of ALARMS_FILE_BULK_SIZE.
            numberOfAlarmsInHistoryCacheList = 0;
        }
    }

    /**
     * Gets the caches list.
     * @return history list with last events added (not saved).
     */
    List<HistoryAlarmImpl> getCachedHistoryList()
    {
        // Returns a copy, so callers cannot alter the cache.
        return new ArrayList<HistoryAlarmImpl>(historyCacheList);
    }

    /**
     * Adds a new file name.
     * @param fileName to add to list.
     */
    private void addFile(String fileName)
    {
        // The "" placeholder stays last, and new files are inserted just before it.
        if (historyFileNames.size() > 0)
        {
            // keep the cache entry in last position
            historyFileNames.add(historyFileNames.size() - 1, fileName);
        }
        else
        {
            historyFileNames.add(0, fileName);
        }

        setHistoryFileIndices();
    }

    /**
     * Saves a history list to file by the given name.
     * opens a new file to store new events.
     */
    private void save(String fileName)
    {
        // With history disabled, nothing is written and the file list is left unchanged.
        if (!ServerPropertiesFetcher.isHistoryAlarmsEnabled())
        {
            return;
        }

        theLogger.trace(SrLogCategories.INFORMATIVE, "Saving alarm history file named: ", fileName);
        // Saving to the cache file overwrites it and keeps the in-memory list, which goes on
        // growing.
        DataMgrAdapter.getInstance().synchSetToFile(HISTORY_FILE_FULL_PATH_NAME + fileName, historyCacheList);

        // Create new list for next save unless the cache file was saved
        if (!fileName.equals(HISTORY_CACHE_FILE_NAME))
        {
            theLogger.trace(SrLogCategories.INFORMATIVE, "adding hostory file: ", fileName);
            historyCacheList = new ArrayList<HistoryAlarmImpl>();

            // update filename list
            addFile(fileName);
        }
        else
            theLogger.trace(SrLogCategories.INFORMATIVE, "The history file that was saved is a cache file");
    }

    /**
     * Generates the number of the next available history file.
     * @return the next file index.
     */
    private int getNextAvailableFileIndexToSave()
    {
        int index = 0;
        if (historyFileIndices != null && historyFileIndices.length > 0)
        {
            // Indices are sorted ascending, so the last one is the largest. Example: [-1, 0, 3]
            // gives 4, and "alarms4.history". With only the placeholder (-1), the next index is 0.
            index = historyFileIndices[historyFileIndices.length - 1] + 1;
        }
        return index;
    }

    /**
     * Generate a name for a history file from the given index.
     * @return the file name.
     */
    private String getFileName(int index)
    {
        StringBuffer fileName = new StringBuffer(HISTORY_FILE_NAME_PREFIX);

        // A negative index yields the bare prefix plus suffix.
        if (index >= 0)
        {
            fileName.append(index);
        }

        fileName.append(HISTORY_FILE_NAME_SUFFIX);

        return fileName.toString();
    }

    /**
     * Generate a name for the next history file to save.
     * @return the file name.
     */
    private String getNextFileNameToSave()
    {
        int index = getNextAvailableFileIndexToSave();
        return getFileName(index);
    }

    /**
     * Extracts the history number from a history file name.
     * @return the file number index, or -1 if there is none.
     */
    private int getFileIndexOf(String fileName)
    {
        // special case for the cache entry
        if (fileName.equals(""))
        {
            // The placeholder maps to -1, so it sorts first and isValidName rejects it.
            return -1;
        }

        // file name format is "prefix<number>sufix"
        String fileIndexPrefix = fileName.substring(HISTORY_FILE_NAME_PREFIX.length());

        // The name must contain the suffix, or substring throws. Example: "alarms12.history.xml"
        // leaves "12.history.xml", which is cut to "12".
        int fileIndexSuffix = fileIndexPrefix.indexOf(HISTORY_FILE_NAME_SUFFIX);
        String index = fileIndexPrefix.substring(0, fileIndexSuffix);

        if (index.equals(""))   // no index
        {
            // A prefix directly followed by the suffix counts as index 0.
            return 0;
        }
        else                      // finds the number
        {
            try
            {
                return Integer.parseInt(index);
            }
            catch (NumberFormatException nfe)
            {
                // An unparseable number, such as digits beyond the int range, gives -1 and is
                // treated as invalid.
                return -1;
            }
        }
    }



    /**
     * sets the sorted list of file indices.
     */
    private void setHistoryFileIndices()
    {
        theLogger.trace(SrLogCategories.INFORMATIVE, "Entering method setHistoryFileIndices. historyFileNames.size = ", historyFileNames.size());

        historyFileIndices = new int[historyFileNames.size()];

        for (int i = 0; i < historyFileNames.size(); i++)
        {
            historyFileIndices[i] = getFileIndexOf(historyFileNames.get(i));
        }

        // sort in ascending order
        Arrays.sort(historyFileIndices);
        theLogger.trace(SrLogCategories.INFORMATIVE, "In the setHistoryFileIndices. historyFileIndices after the sort is: ", historyFileIndices);
    }

    /**
     * Checks if a file name is valid, e.i. the number(index) is a number
     *
     * @return whether the number is valid
     */
    private boolean isValidName(String fileName)
    {
        return getFileIndexOf(fileName) >= 0;
    }

    /**
     * Loads the non-saved history list.
     */
    private void setHistoryCacheList()
    {
        // The loaded entries are already filtered by getAlarmsFromFile.
        historyCacheList = (ArrayList) getAlarmsFromFile(HISTORY_CACHE_FILE_NAME);

        if (historyCacheList == null)
        {
            historyCacheList = new ArrayList<HistoryAlarmImpl>();
        }

        numberOfAlarmsInHistoryCacheList = historyCacheList.size();
    }

    /**
     * Set with file names from the HISTORY_FILE_PATH directory.
     */
    private void setHistoryFileNames()
    {
        File path = new File(HISTORY_FILE_PATH_NAME);

        // Create directory in case it does not exist
        path.mkdir();

        // Create regular expression pattern
        StringBuilder regexSb = new StringBuilder();
        regexSb.append(HISTORY_FILE_NAME_PREFIX);
        // "\\d+\\" followed by ".history" gives "\d+\.history", escaping the dot. The full pattern
        // accepts names like "alarms12.history.xml".
        regexSb.append("\\d+\\");
        regexSb.append(HISTORY_FILE_NAME_SUFFIX);
        regexSb.append("\\.xml");

        final String regex = regexSb.toString();

        // File filter
        FilenameFilter filter = new FilenameFilter()
        {
            public boolean accept(File dir, String name)
            {
                return (name.matches(regex));
            }
        };

        String[] fileNames = path.list(filter);

        // File.list returns null if the path is not a readable directory. The previous list is
        // then kept unchanged, without a placeholder.
        if (fileNames != null)
        {
            historyFileNames = new ArrayList<String>();

            for (int i = 0; i < fileNames.length; i++)
            {
                if (isValidName(fileNames[i]))
                {
                    historyFileNames.add(fileNames[i]);
                }
            }

            // add the cache list as last list.
            historyFileNames.add("");
        }
    }

    //////////////////////////////////////////
    // Events
    //////////////////////////////////////////

    /**
     * Saves the cached alarms that were not yet written to a history file.
     */
    public void saveCachedClosedAlarms()
    {
        // Writes the cache to the alarmsCache file and keeps it in memory. It gets no numbered
        // file.
        save(HISTORY_CACHE_FILE_NAME);
    }
}
