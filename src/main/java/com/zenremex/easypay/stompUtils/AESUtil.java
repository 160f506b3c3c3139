package com.zenremex.easypay.stompUtils;

import com.zenremex.easypay.config.AppConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the chat payloads the server pushes (STOMP topics and FCM data): Base64 text of
 * AES/ECB/PKCS5Padding ciphertext, keyed with the SHA-256 digest of the IM_KEY setting.
 */
public class AESUtil {

    public static String decrypt(String data) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(AppConfig.IM_KEY.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
    }
}
