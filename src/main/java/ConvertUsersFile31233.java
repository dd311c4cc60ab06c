/*
 * Migrates a user list stored as a Java-serialized Vector of UserImpl objects into a Properties
 * file. main first copies users.dat byte for byte to users.dat.31, then reads the Vector from
 * users.dat and maps each encoded user name to its password. The resulting Properties overwrite
 * users.dat only when at least one user was loaded. Each failed stage ends the JVM with its own
 * exit code: 1 for the copy, 2 for loading, 3 for saving.
 */
import com.talbenor.nms.server.user.UserImpl;
import com.talbenor.security.StringCodec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class ConvertUsersFile31233 {

     /**
      * Fixed key given to StringCodec.encryptString when encoding each user name.
      */
     private static final String CODEC_KEY = "The alias ";
     private static final String USERS_FILE_NAME = "users.dat";
     private static final String OLD_USERS_FILE_NAME = "users.dat.31";

     /**
      * Returns an empty Properties, never null, when the file is missing or holds an empty Vector.
      * If two users encode to the same name, the later one's password replaces the earlier one's.
      */
     private static Properties loadUsersFromOldFileFormat(File file) throws IOException, ClassNotFoundException
     {
          Vector usersVector = getUsersVectorFromOldFileFormat(file);
          
          Properties usersProps = new Properties();
          
          if (usersVector == null)
          {
               System.out.println(new StringBuilder("No users were found in ").append(file).toString());
               return usersProps;
          }

          if ( usersVector.isEmpty() )
          {
               System.out.println(new StringBuilder("Users file ").append(file).append(" is empty").toString());
               return usersProps;
          }

          Enumeration e = usersVector.elements();
          while ( e.hasMoreElements() )
          {
               // Every element must be a UserImpl; any other type throws ClassCastException, which
               // main reports with exit code 2.
               UserImpl codeUser = (UserImpl)e.nextElement();

               // Only the name is encoded; the password is stored unchanged as the property value.
               String password = codeUser.getPassword(); 

               try 
               {
                    // The new format keys each user by the encoded user name
                    String userName = codeUser.getUsername();
                    userName = StringCodec.encryptString(CODEC_KEY, userName);
                    usersProps.setProperty(userName, password);                    
               } 
               catch (RemoteException e1) 
               {
                    // A RemoteException drops only this user, and the loop goes on with the
                    // remaining ones.
                    e1.printStackTrace();
               }
          }
          
          return usersProps;
     }

     /**
      * Returns null only when the file cannot be opened. Otherwise it returns the first serialized
      * object in the stream, which must be a Vector or the cast fails.
      */
     private static Vector getUsersVectorFromOldFileFormat(File file) throws IOException, ClassNotFoundException
     {
          FileInputStream fis = null;
          try {
               fis = new FileInputStream(file);
          }
          catch (FileNotFoundException e) {
               System.out.println(new StringBuilder("File ").append(file).
                         append(" not found. Probbaly no users were defined in the first place.").toString());
               return null;
          }
          
          Vector usersVector = null;
          
          if (fis != null) 
          {
               ObjectInput in = new ObjectInputStream(fis);
               
               usersVector =  (Vector)in.readObject();
               in.close();
          }

          return usersVector;
     }

     private static void saveUsersProperties(Properties usersProps, String fileName) throws IOException
     {
          // When there are no users, nothing is written, so an existing file keeps its contents
          // instead of being replaced by an empty one.
          if (usersProps.isEmpty())
          {
               System.out.println("Users not found.");
               return;
          }
          else
          {
               FileOutputStream outFile = new FileOutputStream(fileName);
               // A null comment means the output holds only the timestamp header line and the
               // escaped key=value entries.
               usersProps.store(outFile, null);
               outFile.flush();
               outFile.close();
          }
     }

     /**
      * Overwrites dst. The loop ends when read returns -1 at end of file; a 2500-byte file is
      * written as 1024, 1024 and 452 bytes.
      */
     private static void copy(File src, File dst) throws IOException {
          InputStream in = new FileInputStream(src);
          OutputStream out = new FileOutputStream(dst);

          // Transfer bytes from in to out
          byte[] buf = new byte[1024];
          int len;
          while ((len = in.read(buf)) > 0) {
               out.write(buf, 0, len);
          }
          in.close();
          out.close();          
     }

     public static void main(String[] args) 
     {
          File originFile = new File(USERS_FILE_NAME);
          File backupFile = new File(OLD_USERS_FILE_NAME);
          
          try 
          {
               // The backup must be made before loading, because saving writes to the same file
               // name that is read.
               copy(originFile, backupFile);
               System.out.println(new StringBuilder("Copied ").append(originFile).append(" to ").append(backupFile).toString());
          } 
          catch (IOException e1) 
          {
               System.err.println(
                         new StringBuilder("Failed to copy ").
                         append(originFile).append(" to ").append(backupFile).append(". ").append(e1.getMessage()).
                         toString());
               System.exit(1);
          }

          Properties usersProps = null;
          try 
          {
               // Any exception here, including ClassNotFoundException from deserialization, ends
               // the run with exit code 2 before anything is saved.
               usersProps = loadUsersFromOldFileFormat(originFile);
          } 
          catch (Exception e) {
               
               System.err.println(
                         new StringBuilder("Failed to get users Vector from old file format").
                         append(e.getMessage() == null ? "" : new StringBuilder(": ").append(e.getMessage()).toString()).toString());
               e.printStackTrace();
               System.exit(2);
          }

          // Reached with an empty result when the file had no users; in that case users.dat is
          // left as it was.
          if ( usersProps != null && !usersProps.isEmpty() )
          {
               System.out.println(new StringBuilder("Users were loaded from old format file ").append(originFile).toString());

               try 
               {
                    saveUsersProperties(usersProps, USERS_FILE_NAME);
                    System.out.println("Users successfully saved to new format in file " + USERS_FILE_NAME);
               } 
               catch (IOException e) 
               {
                    System.err.println("Failed to successfully save to new format in file " + USERS_FILE_NAME);
                    e.printStackTrace();
                    // Exit code 3 means saving failed; the original is kept in the backup file.
                    System.exit(3);
               }
          }
          else
          {
               System.out.println("No users were saved to new format file");
          }
          // Reading the old file exported each UserImpl to RMI, which keeps the JVM alive, and
          // the server waits for this program to end.
          System.exit(0);
     }
}
