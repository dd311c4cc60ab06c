package com.talbenor.nms.client.data.srv.radius;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.srv.ExternalServerValidator;
import com.talbenor.util.SrConstantsBundleKeys;

public class RadiusServerValidator extends ExternalServerValidator{
	public static int MAX_KEY_LENGTH = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.RADIUS_SERVER_MAX_KEY_LENGTH));
	public static int MIN_KEY_LENGTH = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.RADIUS_SERVER_MIN_KEY_LENGTH));

	private String ip;
	private String port;
	private String key1;
	private String key2;
	
	public RadiusServerValidator(String ip,String port,String key1,String key2) {
		this.ip = ip;
		this.port = port;
		this.key1 = key1;
		this.key2 = key2;
	}

	/**
	 * Both keys must be non-empty and equal. The key length must be between
	 * MIN_KEY_LENGTH and MAX_KEY_LENGTH inclusive, and the IP must be non-empty. The first check
	 * that fails sets the error message.
	 */
	public boolean isValidForCreation() {
		if (!key1.equals("") && !key2.equals("")){
			if (!key1.equals(key2)){
				setErrorMessage("Invalid Key");
				return false;
			}
			int len = key1.length();
			if ((len >= MIN_KEY_LENGTH) && (len <= MAX_KEY_LENGTH)){
				if (ip.equals("")){
					setErrorMessage("Invalid IP.");
					return false;
				}
				return true;							
			}else{
				setErrorMessage("Key must contain "+MIN_KEY_LENGTH+" - "+MAX_KEY_LENGTH+ " characters.");
				return false;
			}			
		}else{
			setErrorMessage("Invalid Key");
			return false;
		}		
	}

	public boolean isValidForRemoval() {
		return false;
	}

}
