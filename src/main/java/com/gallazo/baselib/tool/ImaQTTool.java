/*
 * Offers a pass-through for tokens and a string decoder. The decoder Base64-decodes its input,
 * undoes a per-byte bit rotation over hex pairs, then Base64-decodes the result again. Any failure
 * prints a stack trace and returns null.
 */
package com.gallazo.baselib.tool;

import android.util.Base64;

public class ImaQTTool {
    /**
     * Hands the reCAPTCHA token on as it is.
     */
    public static String handleToken(String token) {
        return token;
    }

    public static String decodeString(String data) {
        try {
            // 将data进行base64解密
            data = new String(Base64.decode(data, Base64.DEFAULT), "ISO-8859-1");
            // 首先，获取第一个Byte，同时将以下数据的每两位转换为一个byte，最后保存在byte数组中
            char vHeader = data.charAt(0);
            // 移位的方向与位数
            int vDirect = vHeader / 10;
            int vStep = vHeader % 10;

            int vSize = (data.length() - 1) / 2;
            byte[] output = new byte[vSize];

            if (vDirect == 8)
            {
                for (int i = 0; i < vSize; i++)
                {
                    int j = i * 2;
                    int vInt = Integer.parseInt(data.substring(j + 1, j + 3), 16);
                    // Rotates the 8-bit value left by vStep, and the byte cast drops any overflow.
                    // For example, 0x81 with step 1 gives 0x103, stored as 0x03.
                    int vTransf = vInt << vStep | vInt >>> 8 - vStep;
                    output[i] = (byte) vTransf;
                }
            }
            else
            {
                for (int i = 0; i < vSize; i++)
                {
                    int j = i * 2;
                    int vInt = Integer.parseInt(data.substring(j + 1, j + 3), 16);
                    int vTransf = vInt << 8 - vStep | vInt >>> vStep;
                    output[i] = (byte) vTransf;
                }
            }
            String key = new String(output,"ISO-8859-1");
            String value = new String(Base64.decode(key, Base64.DEFAULT), "ISO-8859-1");
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
