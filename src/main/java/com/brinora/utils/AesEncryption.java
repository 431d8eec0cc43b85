package com.brinora.utils;

import android.util.Base64;

import com.brinora.CommunityApplication;
import com.brinora.R;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads the login an older install stored encrypted: Base64 of a 16-byte IV followed by the
 * AES/CBC/PKCS5 cipher text, under the key of the setting R.string.stored_login_key.
 */
public class AesEncryption {

    public static String decrypt(String stored) {
        try {
            byte[] key = CommunityApplication.getInstance().getString(R.string.stored_login_key).getBytes(StandardCharsets.UTF_8);
            byte[] data = Base64.decode(stored, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOfRange(data, 0, 16)));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            return "";
        }
    }
}
