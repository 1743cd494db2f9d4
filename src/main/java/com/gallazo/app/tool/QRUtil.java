/*
 * Renders text as QR code bitmaps with ZXing in three variants: a trimmed code stretched back to
 * the requested size, a trimmed code left at its trimmed size, and an untrimmed code at the
 * encoder's output size. Each one encodes to a BitMatrix and copies set modules as opaque black
 * and the rest as opaque white into a row-major ARGB pixel array for the bitmap. The first two
 * catch every exception and return null, while the third lets WriterException reach its caller.
 */
package com.gallazo.app.tool;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QRUtil {

    /**
     * 创建二维码位图-去除四周白边
     * @param width  宽
     * @param height 长
     * @param message 二维码内容
     * @return
     */
    public static Bitmap createTrimmedQrBitmap(int width, int height, String message) {
        try {
            // 判断参数合法性
            if (TextUtils.isEmpty(message) || width <= 0 || height <= 0) {
                return null;
            }

            // 二维码的纠错级别(排错率),4个级别：
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);//L、M、Q、H其中L为容错率最低，H为容错率最高。
            hints.put(EncodeHintType.MARGIN, 0);  // 自定义设置,数值可以很灵活

            //1、生成二维矩阵,编码时指定大小
            BitMatrix bitMatrix = new QRCodeWriter().encode(message, BarcodeFormat.QR_CODE, width, height, hints);

            // 获取二维码图片有效边框，需要自己确保去除白边了
            int[] enclosingRectangle = bitMatrix.getEnclosingRectangle();
            // The rectangle is left, top, width and height of the set bits, or null for a matrix
            // with none.
            if (enclosingRectangle == null) {
                return null;
            }
            int enclosingWidth = enclosingRectangle[2];
            int enclosingHeight = enclosingRectangle[3];

            // 生成去除白边后的二维码图片
            BitMatrix clearRectPic = new BitMatrix(enclosingWidth, enclosingHeight);
            for (int i = 0; i < enclosingWidth; i++) {
                for (int j = 0; j < enclosingHeight; j++) {
                    if (bitMatrix.get(enclosingRectangle[0] + i, enclosingRectangle[1] + j)) {
                        clearRectPic.set(i, j);
                    }
                }
            }


            //2、将二维矩阵转换为一维像素数组,也就是一直横着排了
            int[] pixels = new int[enclosingWidth * enclosingHeight];
            for (int y = 0; y < enclosingHeight; y++) {
                for (int x = 0; x < enclosingWidth; x++) {
                    if (clearRectPic.get(x, y)) {
                        pixels[y * enclosingWidth + x] = 0xff000000;  // 这句是关键,设置每个像素点的颜色
                    } else {
                        pixels[y * enclosingWidth + x] = 0xffffffff;
                    }
                }
            }

            Bitmap qrCodeBitmap = Bitmap.createBitmap(enclosingWidth, enclosingHeight, Bitmap.Config.ARGB_8888);
            qrCodeBitmap.setPixels(pixels, 0, enclosingWidth, 0, 0, enclosingWidth, enclosingHeight);

            // Stretching back to the requested size with filtering off keeps module edges hard; in
            // the example above, 294 pixels become 300, so a few modules end up one pixel wider
            // than the rest.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                    qrCodeBitmap, width, height, false);
            return scaledBitmap;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建简单二维码,去除四周白边
     * @param width
     * @param height
     * @param url
     * @return
     */
    public static Bitmap createQrBitmapWithMargin(int width, int height, String url) {
        try {
            // 判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }

            // 二维码的纠错级别(排错率),4个级别：
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//L、M、Q、H其中L为容错率最低，H为容错率最高。
            // The one-module quiet zone set here is cut away again by the trim below.
            hints.put(EncodeHintType.MARGIN, 1);  // 自定义设置,数值可以很灵活

            // 图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);

            // 获取二维码图片有效边框，需要自己确保去除白边了
            int[] enclosingRectangle = bitMatrix.getEnclosingRectangle();
            int enclosingWidth = enclosingRectangle[2];
            int enclosingHeight = enclosingRectangle[3];

            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            // 生成去除白边后的二维码图片
            BitMatrix clearRectPic = new BitMatrix(enclosingWidth, enclosingHeight);
            clearRectPic.clear();
            for (int i = 0; i < enclosingWidth; i++) {
                for (int j = 0; j < enclosingHeight; j++) {
                    if (bitMatrix.get(enclosingRectangle[0] + i, enclosingRectangle[1] + j)) {
                        clearRectPic.set(i, j);
                    }
                }
            }
            // From here on bitMatrix names the trimmed copy, so the width and height read next are
            // the trimmed size.
            bitMatrix = clearRectPic;
            int bitMatrixWidth = bitMatrix.getWidth();
            int bitMatrixHeight = bitMatrix.getHeight();
            int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
            for (int y = 0; y < bitMatrixHeight; y++) {
                for (int x = 0; x < bitMatrixWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * bitMatrixWidth + x] = 0xff000000;
                    } else {
                        pixels[y * bitMatrixWidth + x] = 0xffffffff;
                    }
                }
            }
        /*
         * 绘制二维码图片
         *
         * setPixels （
         * pixels[]: 	Bitmap使用的颜色数组。
         * offset:		偏移量 表示的是从数组的第offset个位置开始读取。
         * stride：	跨度 表示的是数组中每一行的长度。
         * x：			X轴坐标,表示从左侧向右偏移的像素点数。
         * y：			Y轴坐标,表示从顶侧向低侧偏移的像素点数。
         * width：		宽度 表示从x开始，在横向上读取的像素点数。
         * height：	高度 表示从y开始，在纵向上读取的像素点数。
         * ）
         */
            Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
            return bitmap;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建简单二维码
     * @param widthPix  宽度
     * @param heightPix 长度
     * @param content  生成二维码对应的内容
     * @return
     */
    public static Bitmap createSimpleQrBitmap(int widthPix, int heightPix, String content) throws WriterException {
        // Only the character set is given, so ZXing's defaults apply: the lowest error correction
        // level and a four-module quiet zone, which stays in the output.
        Hashtable<EncodeHintType,String> hst=new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET,"utf-8");
        //1、生成二维矩阵,编码时指定大小
        BitMatrix matrix = new MultiFormatWriter().
                encode(content,
                        BarcodeFormat.QR_CODE,
                        widthPix, heightPix, hst);
        //2、将二维矩阵转换为一维像素数组,也就是一直横着排了
        int width = matrix.getWidth();
        // Width and height are read back from the matrix, which is at least the requested size and
        // larger when the code needs more pixels than asked.
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Pixel (x, y) lands at y * width + x, which matches the stride passed to
                    // setPixels below.
                    pixels[y * width + x] = 0xff000000;  // 这句是关键,设置每个像素点的颜色
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        //3、生成二维码图片
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
