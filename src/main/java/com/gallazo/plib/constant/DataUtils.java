/*
 * RSA helpers. generatePublicKey returns a public key built from a fixed modulus and the exponent
 * 65537. encryptRsa encrypts a string with such a key using PKCS#1 padding, block by block, and
 * joins the ciphertext blocks as one uppercase hex string.
 */
package com.gallazo.plib.constant;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class DataUtils {

    public static String encryptRsa(
            String srcStr,
            RSAPublicKey publicKey
    ) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String str = "";

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, publicKey);

        // PKCS#1 padding takes 11 bytes per block. For a 1024-bit key that leaves 117 bytes, so
        // 300 ASCII chars split into 117, 117 and 66, giving 3 × 128 bytes = 768 hex chars.
        int keyBytes = publicKey.getModulus().bitLength() / 8;
        List<String> parts = new ArrayList<>();
        int start = 0;

        // Splits at code point boundaries, so a multi-byte character is never cut, measuring bytes
        // with the platform default charset. An empty input yields no blocks, and the method
        // returns "".
        while (start < srcStr.length()) {
            int end = start;
            int len = 0;
            while (end < srcStr.length()) {
                int next = srcStr.offsetByCodePoints(end, 1);
                int cpLen = srcStr.substring(end, next).getBytes().length;
                // The end > start check always takes at least one code point per block, so the
                // loop moves forward even if a single character is longer than the block limit.
                if (len + cpLen > keyBytes - 11 && end > start) {
                    break;
                }
                len += cpLen;
                end = next;
            }
            parts.add(srcStr.substring(start, end));
            start = end;
        }

        String[] datas = parts.toArray(new String[0]);
        int blockCount = datas.length;

        for (int x = 0; x < blockCount; x++) {
            // Each block encrypts to modulus-length bytes, which is why every block adds the same
            // number of hex characters.
            byte[] encrypted = cipher.doFinal(datas[x].getBytes());
            char[] hexChars = new char[(encrypted.length * 2)];
            int pos = 0;
            int index = 0;

            while (true) {
                if (index >= encrypted.length) {
                    break;
                }
                byte b = encrypted[index];
                int highNibble = (char) ((b & 240) >> 4);

                // Values 10 to 15 plus 55 give 'A' to 'F', and 0 to 9 plus 48 give '0' to '9'. For
                // example the byte 0x3C becomes '3' then 'C'.
                if (highNibble > 9) {
                    highNibble += 55;
                } else {
                    highNibble += 48;
                }

                int nextPos = pos + 1;
                hexChars[pos] = (char) highNibble;
                int lowNibble = (char) (b & 15);

                if (lowNibble > 9) {
                    lowNibble += 55;
                } else {
                    lowNibble += 48;
                }

                // Two characters are written per byte, so pos always ends at twice the ciphertext
                // length.
                pos = nextPos + 1;
                hexChars[nextPos] = (char) lowNibble;
                index++;
            }

            str = new StringBuilder(str).append(new String(hexChars)).toString();
        }

        return str;
    }

    /**
     * Returns the key built from the fixed modulus and exponent. If the key factory fails, it
     * prints the stack trace and returns null, so callers must handle null.
     */
    public static RSAPublicKey generatePublicKey() throws NoSuchAlgorithmException {
        RSAPublicKey rsaPublicKey;
        RSAPrivateKey rsaPrivateKey;
        RSAPublicKey serverKey;
        HashMap <java.lang.String, java.security.interfaces.RSAKey> keyMap = new HashMap();
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
        keyPairGen.initialize(1024);
        KeyPair pair = keyPairGen.generateKeyPair();
        rsaPublicKey = (RSAPublicKey)pair.getPublic();
        rsaPrivateKey = (RSAPrivateKey)pair.getPrivate();
        keyMap.put("public", rsaPublicKey);
        keyMap.put("private", rsaPrivateKey);

        try {
            BigInteger modulus = new BigInteger("90468409798631043441137405981473960324901122434733330605424544220341538204983611733250745527903295033548750024498889090886522651277188589353197833183931169988705481926625175267591308057970563224861451801952086564066157665319841331333482102178164850327612630839991286673013329755607902999199073053422435229049");
            BigInteger exponent   = new BigInteger("65537");


            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            serverKey = (RSAPublicKey)keyFactory.generatePublic(new RSAPublicKeySpec(modulus, exponent));
        } catch (Exception e) {
            e.printStackTrace();
            serverKey = null;
        }

        return serverKey;
    }
}
