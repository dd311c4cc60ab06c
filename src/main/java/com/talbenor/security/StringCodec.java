package com.talbenor.security;

import IxriZo.BlowfishEasy;

/**
 * Class that is used to encrypt and decrypt strings via Blowfish's method.
 */
public class StringCodec {

	/**
	 * Static helpers only.
	 */
	private StringCodec() { }
	
	/**
	 * Method that return an encrypted string according to 
	 * the blowfish encryption method.
	 * 
	 * @param	key			The key that will be used to encrypt
	 * @param	toEncrypt	The string to encrypt
	 * @return	The encrypted string.
	 */
	public static String encryptString(String key, String toEncrypt) {
		
		// A new cipher is built from the key on every call. Decrypt with the same key used to
		// encrypt.
		BlowfishEasy enc = new BlowfishEasy(key);
		return enc.encryptString(toEncrypt);
	}
	
	/**
	 * Method that return an decrypted string according to 
	 * the blowfish encryption method.
	 * 
	 * @param	key			The key that will be used to decrypt
	 * @param	toDecryt	The string to decrypt
	 * @return	The decrypted string.
	 */
	public static String decryptString(String key, String toDecryt) {
		
		BlowfishEasy dec = new BlowfishEasy(key);
		return dec.decryptString(toDecryt);
	}
}
