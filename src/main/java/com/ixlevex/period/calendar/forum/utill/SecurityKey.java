package com.ixlevex.period.calendar.forum.utill;

import android.util.Base64;

import org.apache.commons.lang3.StringEscapeUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * The forum's sign-in token (AES, Base64 text) and the display of text that was Java-escaped
 * before it was sent.
 */
public class SecurityKey {
    /**
     * This build's own value: the app's real setting is not known here.
     */
    public static final String secretKey = "local-build-secret";

    /**
     * A new random 128-bit AES key, as Base64 text.
     */
    public static String generateKey() throws GeneralSecurityException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(128);
        return Base64.encodeToString(keyGenerator.generateKey().getEncoded(), Base64.NO_WRAP);
    }

    /**
     * The message encrypted with AES under the Base64 key from generateKey, as Base64 text.
     */
    public static String encryptMsg(String message, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"));
        return Base64.encodeToString(cipher.doFinal(message.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * The text as it was typed, before StringEscapeUtils.escapeJava; null stays null.
     */
    public static String getEscapeString(String text) {
        return StringEscapeUtils.unescapeJava(text);
    }
}
