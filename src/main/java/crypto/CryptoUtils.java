package crypto;


import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

/**
 * Opens the near-user payload the server sends: the counterpart of RsaCrypto.encryptHex, i.e.
 * upper-case hex of RSA/ECB/PKCS1 blocks made with the server's private key, read back with the
 * app's public key.
 */
public final class CryptoUtils {

    /**
     * Throws IllegalStateException when the payload is not such hex, so callers keep their state.
     */
    public static String decrypt(String data) {
        try {
            RSAPublicKey key = RsaCrypto.createPublicKey();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            int blockChars = key.getModulus().bitLength() / 8 * 2;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < data.length(); i += blockChars) {
                String block = data.substring(i, Math.min(data.length(), i + blockChars));
                byte[] bytes = new byte[block.length() / 2];
                for (int j = 0; j < bytes.length; j++) {
                    bytes[j] = (byte) Integer.parseInt(block.substring(j * 2, j * 2 + 2), 16);
                }
                out.write(cipher.doFinal(bytes));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("near user payload", e);
        }
    }
}
