/*
 * Encodes a bitmap as printer command bytes and sends them. printBitmap redraws the image at
 * 120x80 on white with compressPic, then draw2PxPoint reads it in bands of 24 rows. px2Byte and
 * RGB2Gray turn each pixel into one dot, and escape sequences frame each band before the buffer
 * goes to PrintUtils.printRawBytes.
 */
package com.example.xylogistics.print;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.io.IOException;

/**
 * 打印图片
 */

public class PrintImg {


    //image size
    public static final int IMAGE_SIZE = 600;
    //Width pixels
    public static final int WIDTH_PIXEL = 384;


    /***
     * Change the bitmap to the corresponding dot matrix data.
     */
    private byte[] draw2PxPoint(Bitmap mBitmap) {

        // One bit per pixel plus 1000 bytes for commands: 120x80 gives 1200 + 1000 = 2200 bytes,
        // of which 1500 are used (6 + 4 bands of 373 + 2), and the array is trimmed to m.
        byte[] codecontent = new byte[mBitmap.getWidth() * mBitmap.getHeight() / 8 + 1000];

        int m = 0;

        //Line spacing 0, center alignment
        codecontent[m++] = 0x1B;
        codecontent[m++] = (byte) 0x33;
        codecontent[m++] = 0x00;

        codecontent[m++] = 0x1B;
        codecontent[m++] = (byte) 0x61;
        codecontent[m++] = 1;

        // f is fractional, so j < f also covers a partial last band: 80/24 = 3.33 gives j = 0..3.
        float f = mBitmap.getHeight() / (24 * 1.0f);

        for (int j = 0; j < f; j++) {

            //Set absolute print position
            codecontent[m++] = 0x1B;
            codecontent[m++] = 0x24;
            codecontent[m++] = 0x0C; // nL
            codecontent[m++] = 0x00; // nH

            //
            codecontent[m++] = 0x1B;
            codecontent[m++] = 0x2A;//Send bitmap data.
            codecontent[m++] = 0x21;
            // Width split low byte first: 120 gives nL 120, nH 0.
            codecontent[m++] = (byte) (mBitmap.getWidth() % 256); // nL
            codecontent[m++] = (byte) (mBitmap.getWidth() / 256); // nH
            //for循环里面是打印一行的所有字节，循环一次打印8个点，需要循环3次
            for (int i = 0; i < mBitmap.getWidth(); i++) {
                // Three bytes per column hold 24 vertical dots, one band height.
                for (int k1 = 0; k1 < 3; k1++) {
                    //循环一次写入1个字节
                    for (int b = 0; b < 8; b++) {
                        int i1 = j * 24 + 8 * k1 + b;
                        byte z = px2Byte(i, i1, mBitmap);
                        // Doubling the byte and adding the bit packs dots top first: bits 1,0,1
                        // build 1, 2, 5.
                        codecontent[m] += codecontent[m] + z;
                    }
                    //每写完1个字节移到下一个字节
                    m++;
                }
            }

            codecontent[m++] = 0x1B;
            codecontent[m++] = 0x4A;
            codecontent[m++] = 0x18;
            codecontent[m++] = 0x0D;

        }
        codecontent[m++] = 0x1B;
        codecontent[m++] = 0x32;

        byte[] codes = new byte[m];

        System.arraycopy(codecontent, 0, codes, 0, m);

        return codes;
    }

    //Convert one pixel into a dot bit (1 for dark pixels).
    private byte px2Byte(int x, int y, Bitmap bit) {
        // Rows past the image, such as 80 to 95 in the last band, print as white.
        if (x < bit.getWidth() && y < bit.getHeight()) {
            byte b;
            int pixels = bit.getPixel(x, y);
            int h = RGB2Gray((pixels & 0x00FF0000) >> 16, (pixels & 0x0000FF00) >> 8, (pixels & 0x000000FF));
            // Gray below 128 prints a dot: pure red (255,0,0) gives 76 and prints, white gives 255
            // and does not.
            if (h < 128) {
                b = 0x01;
            } else {
                b = 0x00;
            }
            return b;
        }
        return 0x00;
    }


    /***
     * Scale the bitmap to 120x80 on a white background.
     * */
    private Bitmap compressPic(Bitmap bitmap) {


        int bmpWidth = bitmap.getWidth();
        int bmpHigh = bitmap.getHeight();

        // The size is fixed whatever the source proportions, so the image is stretched to fill it.
        int width = 120;
        int height = 80;
        Bitmap bmpRet = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmpRet);
        // Filling white first makes transparent source areas print no dots.
        canvas.drawColor(Color.WHITE);

        Rect rectSource = new Rect(0, 0, bmpWidth, bmpHigh);
        Rect rectDraw = new Rect(0, 0, width, height);
        canvas.drawBitmap(bitmap, rectSource, rectDraw, null);

        return bmpRet;
    }

    /****
     * Convert to grayscale image
     * */
    private int RGB2Gray(int r, int g, int b) {
        // The weights sum to 1, so gray stays in 0..255: (100,150,200) gives 140.75, truncated to
        // 140.
        int gray = (int) (0.299 * r + 0.587 * g + 0.114 * b);  //灰度转化公式
        return gray;
    }


    /***
     * Print the bitmap
     *
     * @throws IOException
     */
    public void printBitmap(PrintUtils pm, Bitmap mBitmap) throws IOException {

        // An IOException from sending reaches the caller.
        Bitmap bitmap = compressPic(mBitmap);

        byte[] bt = draw2PxPoint(bitmap);
        PrintUtils.printRawBytes(bt);
    }

}
