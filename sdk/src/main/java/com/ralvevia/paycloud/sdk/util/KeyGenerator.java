package com.ralvevia.paycloud.sdk.util;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密 with the platform's public key.
 */
public class KeyGenerator {

	/**
	 * publicKey is a Base64 X.509 RSA public key. The data is encrypted with RSA/ECB/PKCS1Padding
	 * block by block (key length in bytes less 11), and the blocks' cipher bytes are joined.
	 */
	public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
		RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		int block = (key.getModulus().bitLength() + 7) / 8 - 11;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int offset = 0; offset < data.length; offset += block) {
			out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
		}
		return out.toByteArray();
	}
}
