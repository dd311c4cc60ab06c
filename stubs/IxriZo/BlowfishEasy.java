/*
 * Stand-in for the Blowfish string codec IxriZo.BlowfishEasy, which no registry serves.
 * It hands on to the JDK's javax.crypto Blowfish (CBC, PKCS5 padding, a random IV written in
 * front of the cipher text, all as hex); the cipher key is the SHA-1 digest of the key string.
 * decryptString returns null for text that does not decrypt.
 */
package IxriZo;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BlowfishEasy {

	private static final String TRANSFORMATION = "Blowfish/CBC/PKCS5Padding";
	private static final int BLOCK_SIZE = 8;
	private static final SecureRandom RANDOM = new SecureRandom();

	private final SecretKeySpec myKey;

	public BlowfishEasy(String key) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
			myKey = new SecretKeySpec(digest, "Blowfish");
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public String encryptString(String plainText) {
		try {
			byte[] iv = new byte[BLOCK_SIZE];
			RANDOM.nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, myKey, new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
			return toHex(iv) + toHex(encrypted);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public String decryptString(String cipherText) {
		try {
			byte[] all = fromHex(cipherText);
			if (all == null || all.length < 2 * BLOCK_SIZE || all.length % BLOCK_SIZE != 0) {
				return null;
			}
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, myKey, new IvParameterSpec(all, 0, BLOCK_SIZE));
			return new String(cipher.doFinal(all, BLOCK_SIZE, all.length - BLOCK_SIZE), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException e) {
			return null;
		}
	}

	private static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}

	private static byte[] fromHex(String hex) {
		if (hex == null || hex.length() % 2 != 0) {
			return null;
		}
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int hi = Character.digit(hex.charAt(2 * i), 16);
			int lo = Character.digit(hex.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0) {
				return null;
			}
			bytes[i] = (byte) ((hi << 4) | lo);
		}
		return bytes;
	}
}
