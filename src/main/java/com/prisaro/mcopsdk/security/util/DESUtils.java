package com.prisaro.mcopsdk.security.util;

import com.prisaro.mcopsdk.common.util.McopSdkLog;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/*
 * DES 加密，MD5工具类
 */
public class DESUtils {

    private static final String TAG = "mcopsdk.DESUtils";

    private static final Charset CHARSET = Charset.forName("utf-8");

    private DESUtils(){}

    /**
     * encrypt to hex
     * @param text    text to encrypt
     * @param md5      string whose md5 digest gives the key and iv
     * @return hex str which has been encrypt
     */
    public static final String encryptHexUseIV(String text,String md5) {

        try {
            // md5() returns null on failure; copyOfRange then throws, and the catch below wraps
            // that exception.
            byte[] keys = md5(md5);
            return new String(Hex.encodeHex(encrypt(
                    text.getBytes(CHARSET),
                    Arrays.copyOfRange(keys,0,8),
                    Arrays.copyOfRange(keys,8,16)
            )));

        } catch (Exception e) {
            throw new IllegalArgumentException("encrypt failure ->" + e.getMessage(),e);
        }
    }


    /**
     * encrypted text
     * @param data      text to encrypt
     * @param keyBytes  key bytes
     * @param iv        iv bytes
     * @return encrypted text bytes
     * @throws Exception Exception DES error
     */
    private static byte[] encrypt(byte[] data, byte[] keyBytes,byte[] iv) throws Exception {

        // DESKeySpec reads the first 8 bytes of keyBytes; fewer than 8 bytes fails here.
        DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
        // PKCS5 padding always adds 1 to 8 bytes, so output is a multiple of 8 bytes. Example: 5
        // input bytes give 8 bytes, which encodeHex turns into 16 hex characters.
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

        cipher.init(Cipher.ENCRYPT_MODE, secretKey,new IvParameterSpec(iv));
        return cipher.doFinal(data);

    }

    /**
     * @param src 原字符串
     * @return MD5摘要字节, 失败返回null
     */
    public static byte[] md5(String src) {
        // Stays null if the digest cannot be computed, so callers must check for null.
        byte [] result = null;

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(src.getBytes("utf-8"));
            result = md.digest();

        } catch (Exception e) {
            McopSdkLog.e(TAG,"[getMd5] compute md5 value failed for source str="+src,e);
        }
        return result;
    }

}
