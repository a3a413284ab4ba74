/*
 * Turns a Bitmap into the 1-bit raster rows a dot printer takes. convertBMW maps each pixel to 0
 * or 1, and getPrintImg packs those flags eight to a byte, with the leftmost pixel in the high
 * bit.
 */
package com.jallelin.printerlibrary.common;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public class BitmapUtils {

    /**
     * Returns height rows of needWidth cells: 1 for a dark pixel, 0 for a light or fully
     * transparent one. Columns past the bitmap width stay 0. A bitmap wider than needWidth
     * is clipped to needWidth columns.
     */
    public static int[][] convertBMW(Bitmap bmpOrg, int needWidth){
        int width = bmpOrg.getWidth();
        int height = bmpOrg.getHeight();
        int[] p = new int[width * height];
        bmpOrg.getPixels(p, 0, width, 0, 0, width, height);

        // Created as int[height][needWidth] and zero-filled, which is why columns beyond the
        // bitmap width read as 0.
        int[][] s1 = (int[][])Array.newInstance(Integer.TYPE, new int[]{
                height, needWidth});

        for(int y = 0; y < height; ++y) {
            for(int x = 0; x < width && x < needWidth; ++x) {
                int s = p[y * width + x];
                // The mask keeps the sign bit, so an opaque pixel yields -1 rather than 255. The
                // sign does not matter, since a is only compared with 0.
                int a = (s & -16777216) >> 24;
                int r = (s & 16711680) >> 16;
                int g = (s & '\uff00') >> 8;
                int b = s & 255;
                if(a == 0) {
                    s = 0;
                } else {
                    // Standard luma weights. Pure white gives 255 and prints nothing, while grey
                    // 127,127,127 gives 127, below 128, and prints a dot.
                    double grey = (float)r * 0.299 + (float)g * 0.587 + (float)b * 0.114;
                    if((int)grey < 128) {
                        s = 1;
                    } else {
                        s = 0;
                    }
                }

                s1[y][x] = s;
            }
        }

        return s1;
    }

    public static byte[] getPrintImg(Bitmap bmp,int needWidth){
        int height = bmp.getHeight();
        // needWidth counts bytes per row, not pixels: 48 asks for 384 dots and yields height*48
        // bytes, with row k starting at offset k*48.
        int width = needWidth*8;//1bit一个像素点,所以1字节 = 8像素点
        int[][] s1 = convertBMW(bmp,width);
        byte []bs = new byte[height*needWidth];

        for(int k=0;k<height;k++){

            for(int i=0;i<width;i+=8){
                int j = 0;
                j += (int)s1[k][i+7];
                j += (int)s1[k][i+6]<<1;
                j += (int)s1[k][i+5]<<2;
                j += (int)s1[k][i+4]<<3;
                j += (int)s1[k][i+3]<<4;
                j += (int)s1[k][i+2]<<5;
                j += (int)s1[k][i+1]<<6;
                // The leftmost pixel lands in bit 7, so pixels 1,0,0,0,0,0,0,1 give 0x81.
                j += (int)s1[k][i]<<7;
                bs[k*needWidth+(i/8)] = (byte)j;
            }
        }
        return bs;
    }

    public static byte[] getPrintImgCmd(Bitmap bmp){
        int width = bmp.getWidth();
        int height = bmp.getHeight();

        byte[] bs = new byte[0];



        return bs;
    }

}
