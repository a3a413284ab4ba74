/*
 * Singleton front end for a serial printer. Power and port calls go straight to the native methods
 * inherited from PrinterPort. Every printing and setting call forwards its arguments to the ESC
 * singleton and returns that call's int unchanged. The static mESC is set inside getInstance, and
 * the constructor is private, so any PrinterManager a caller holds has already made that
 * assignment. Only PrintChars and PrintQR do work of their own, turning a String into bytes before
 * passing it on.
 */
package com.jallelin.printerlibrary;

import android.graphics.Bitmap;
import android.util.Log;

import com.jallelin.printerlibrary.common.ByteUtils;
import com.jallelin.printerlibrary.common.Printer_Params;

import java.io.UnsupportedEncodingException;

public class PrinterManager extends PrinterPort {

    private static final String TAG = "PrinterManager";
    private static PrinterManager smanager = null;
    /**
     * Shared through the static field by every caller, and null until getInstance first runs.
     */
    private static ESC mESC;

    private PrinterManager() {
    }

    public static PrinterManager getInstance() {
        // Reassigned on every getInstance call, before the reuse check, so the field holds
        // whatever ESC.getInstance returned at the latest call.
        mESC = ESC.getInstance();

        if (smanager != null)
            return smanager;

        smanager = new PrinterManager();
        return smanager;
    }

    public int powerOn() {

        return openPower();
    }

    public int powerOff() {

        return closePower();
    }

    public boolean openPort(String device, int baudrate) {

        // Collapses the native result to a boolean: 0 means success, and any other code, negative
        // or positive, gives false.
        if(0 == open(device, baudrate)) {
            return true;
        }
        else {
            return false;
        }
    }

    public int closePort() {

        return close();
    }

    public int clearPort() {
        return clear();
    }

    public int PrintInit() {
        return mESC.Init();
    }

    public int PrintChars(String mstring) {
        int iret = 0;

        // Null or empty text sends nothing and returns 0, as does an encoding failure. The text is
        // encoded as GBK, so Chinese characters reach the printer as GBK double-byte codes.
        if (mstring != null && !"".equals(mstring)) {
            try {
                byte[] data = mstring.getBytes("gbk");
                iret = mESC.printChar(data);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return iret;
    }

    public int PrintDotLines(int lines) {
        return mESC.printFeedDots(lines);
    }

    public int PrintLines(int lines) {
        return mESC.printFeedLines(lines);
    }

    public int PrintBackDot(int lines) {
        return mESC.printBackDots(lines);
    }

    public int OpenBlackSearch() {
        return mESC.openBlackLabel();
    }

    public int closeBlackSearch() {
        return mESC.closeBlackLabel();
    }

    public int PrintBlackSearch() {
        return mESC.checkBlackLabel();
    }

    public int PrintSetDotLine(int dots) {
        return mESC.setLinespace(dots);
    }

    public int PrintSetLayout(Printer_Params.ALIGN align) {
        return mESC.setAlign(align);
    }

    public int PrintFontMagnify(Printer_Params.TEXT_ENLARGE szoom) {
        return mESC.setFontEnlarge(szoom);
    }

    public int PrintSetColor(int color) {
        return mESC.setHighlight(color);
    }

    public int PrintBitmap(Bitmap bitmap) {
        return mESC.printImage(bitmap);
    }

    public int PrintCode128(String strCode) {
        return mESC.CODE128_base(strCode);
    }

    public int PrintSet1DHeight(int height) {
        return mESC.set1DHeight(height);
    }

    public int PrintSet1DWidth(int width) {
        return mESC.set1DWidth(width);
    }

    public int SetTextPosition(Printer_Params.BAR_TEXT_POS pos) {
        return mESC.setTextPosition(pos);
    }

    public int PrintQR(String strtring) {
        int iret = 0;
        // Null or empty input returns 0 without touching the printer. Otherwise the UTF-8 bytes
        // are staged with downloadBitmapToCache, whose own result is dropped, and printQR_code's
        // result is returned. If encoding throws, printQR_code still runs on whatever was staged
        // before.
        if (strtring != null && !"".equals(strtring)) {
            try {
                byte[] data = strtring.getBytes("utf-8");
                mESC.downloadBitmapToCache(data, data.length);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return mESC.printQR_code();
        }
        return iret;
    }

    public int printUPCA(String strCode) {
        return mESC.UPCA_auto(strCode);
    }

    public int PrintClearBuff(int flag) {
        return mESC.set_ClearBuff(flag);
    }

    /**
     * 测试接口
     */
    public void test(){
        byte[] getver =  new byte[]{0x02,0x06,0x01,0x00,0x00,0x07};
        byte[] data1 = new byte[64];
        // Reads at most 64 bytes waiting on the port, then copies exactly len of them so the hex
        // log shows only what arrived.
        int len = read(data1,data1.length);
        byte[] data2 = new byte[len];
        System.arraycopy(data1,0,data2,0,len);
        String str = ByteUtils.Bytes2HexString(data2,data2.length);
        Log.d(TAG, str);
    }

    public int PrintQRWidth(int width){
        return mESC.setQR_unit(width);
    }


    public int PrintQRPixel(int pixel){
        return mESC.setQR_Pixel(pixel);
    }



    public int PrintQRCorrection(int Correction){
        return mESC.setQR_Correction(Correction);
    }


    /**
     * 	查询设备温度
     * @param temperature 	设备温度
     */
    public int PrintQueryTemperature(byte[] temperature){

        return mESC.QueryTemperature(temperature);
    }

    /**
     * 	打印机自检指令
     */
    public int PrintSelfInspection(){
        return mESC.SelfInspection();
    }

    public int getVersion(byte[] version){
        return mESC.getHardwareVersion(version);
    }

    /**
     * 	设置打印机浓度
     */
    public int printConcentration(int mConcentration){
        return mESC.Set_PrtConcentration(mConcentration);
    }

    public int getprintConcentration(byte[] version){
        return mESC.get_PrtConcentration(version);
    }
}
