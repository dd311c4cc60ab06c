/*
 * Round-trips the string "jonas" through BlowfishEasy, encrypting with one instance keyed by "my
 * key" and decrypting with another, printing both results.
 */
package IxriZo;

public class MyTest {	
	final static long CBCIV_START = 0xfedcba9876543210L;

	public static void main(String[] args) {
		BlowfishEasy bfe = new BlowfishEasy("my key");
        String encryptedString = bfe.encryptString("jonas");
        System.out.println("encrypted: " + encryptedString);
        
        // A fresh instance with the same key string does the decryption, so it shares nothing with
        // bfe except that key.
        BlowfishEasy bfe2 = new BlowfishEasy("my key");
        String decryptedString = bfe2.decryptString(encryptedString);
        System.out.println("decrypted: " + decryptedString);
	}
}
