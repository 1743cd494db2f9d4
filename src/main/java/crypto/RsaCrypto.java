/*
 * RSA helpers. createPublicKey returns a public key built from a fixed modulus and public
 * exponent. encryptHex encrypts a string with such a key into one uppercase hex string. The text
 * is cut into pieces that fit within PKCS#1 v1.5 padding, each piece is encrypted on its own, and
 * the hex of the ciphertexts is joined in order.
 */
package crypto;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;

public final class RsaCrypto {
    public static RSAPublicKey createPublicKey() throws Exception {
        HashMap hashMap = new HashMap();
        KeyPairGenerator instance = KeyPairGenerator.getInstance("RSA");
        instance.initialize(1024);
        KeyPair genKeyPair = instance.generateKeyPair();
        RSAPublicKey rSAPublicKey = (RSAPublicKey) genKeyPair.getPublic();
        RSAPrivateKey rSAPrivateKey = (RSAPrivateKey) genKeyPair.getPrivate();
        hashMap.put("public", rSAPublicKey);
        hashMap.put("private", rSAPrivateKey);
        // Any failure while building the key is printed and turned into a null return, so callers
        // must check for null before calling encryptHex.
        try {
            BigInteger bigInteger = new BigInteger("90468409798631043441137405981473960324901122434733330605424544220341538204983611733250745527903295033548750024498889090886522651277188589353197833183931169988705481926625175267591308057970563224861451801952086564066157665319841331333482102178164850327612630839991286673013329755607902999199073053422435229049");
            BigInteger bigInteger2 = new BigInteger("65537");
            return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(bigInteger, bigInteger2));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptHex(String source, RSAPublicKey rsaPublicKey) throws Exception {
        Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        instance.init(1, rsaPublicKey);
        // PKCS#1 v1.5 padding takes 11 bytes of each block, so a piece holds at most the modulus
        // byte length minus 11. For a 1024-bit modulus that is 128 - 11 = 117 bytes.
        int bitLength = (rsaPublicKey.getModulus().bitLength() / 8) - 11;
        int length = source.length();
        List<String> chunks = new ArrayList<>();
        int start = 0;
        // Pieces grow one code point at a time, measured with the platform default charset that is
        // also used for encryption, so surrogate pairs and multibyte characters are not split. A
        // single code point over the limit still forms its own piece. An empty source gives an
        // empty result.
        while (start < length) {
            int end = start;
            int bytes = 0;
            while (end < length) {
                int next = source.offsetByCodePoints(end, 1);
                bytes += source.substring(end, next).getBytes().length;
                if (bytes > bitLength) {
                    break;
                }
                end = next;
            }
            if (end == start) {
                end = source.offsetByCodePoints(start, 1);
            }
            chunks.add(source.substring(start, end));
            start = end;
        }
        String[] strArr = chunks.toArray(new String[0]);
        int length3 = strArr.length;
        String str = "";
        for (int i2 = 0; i2 < length3; i2++) {
            // Each piece yields a ciphertext as long as the modulus in bytes, and each ciphertext
            // byte becomes two hex digits.
            byte[] doFinal = instance.doFinal(strArr[i2].getBytes());
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            char[] cArr = new char[(doFinal.length * 2)];
            for (int i3 = 0; i3 < doFinal.length; i3++) {
                // Maps each nibble to a hex digit: 0 to 9 become '0' to '9' and 10 to 15 become
                // 'A' to 'F', so byte 0xAF gives "AF".
                char b = (char) ((doFinal[i3] & 240) >> 4);
                cArr[i3 * 2] = b > 9 ? (char) ((b - 10) + 65) : (char) (b + '0');
                char b2 = (char) (doFinal[i3] & 15);
                cArr[(i3 * 2) + 1] = b2 > 9 ? (char) ((b2 - 10) + 65) : (char) (b2 + '0');
            }
            sb.append(new String(cArr));
            str = sb.toString();
        }
        return str;
    }
}
