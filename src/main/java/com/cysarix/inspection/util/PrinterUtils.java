/*
 * Wraps one shared printer manager behind a single process-wide instance, and every printer
 * operation locks on that instance so commands from different threads do not interleave. init
 * powers the printer on, through a GPIO file write on model R800E or through the manager on other
 * models, and waits 500 ms. It then picks a serial port from the model or the reported device type
 * and opens it at 115200 baud. destroy closes the port and powers the printer down. The print
 * methods set alignment and then send text, images, blank lines, QR codes or Code 128 barcodes,
 * without checking whether init has run.
 */
package com.cysarix.inspection.util;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.jallelin.api.RskApi;
import com.jallelin.printerlibrary.ESC;
import com.jallelin.printerlibrary.PrinterManager;
import com.jallelin.printerlibrary.common.Printer_Params;

import java.io.FileWriter;
import java.io.IOException;

public class PrinterUtils {
    private final static String TAG = "PrinterUtils";
    /**
     * Eagerly created singleton whose monitor is the lock that every printer operation
     * synchronizes on.
     */
    private final static PrinterUtils mThis = new PrinterUtils();
    private static PrinterManager mManager = PrinterManager.getInstance();
    /**
     * Set by init and cleared by destroy, but also read outside the lock by init's fast path,
     * isOpened and getVersion.
     */
    boolean opened;
    String version = "";
    /**
     * Stays 0 on R800E, because GetDevice is only queried on other models; getVersion logs it.
     */
    int devType = 0;
    public static PrinterUtils getInstance(){
        return mThis;
    }

    public static PrinterManager getManager(){
        return mManager;
    }

    public boolean init(){
        // Checked twice: here to skip locking once the port is open, and again inside the lock so
        // two racing callers cannot open the port twice.
        if(opened) return opened;
        synchronized (mThis){
            if(opened) return opened;
            Log.d(TAG, "init: MODEL="+Build.MODEL);
            try {
                if("R800E".equals(Build.MODEL)){
                    r800ePowerUp();
                }else {
                    mManager.powerOn();
                }
                // Gives the printer 500 ms after power-on before the port is opened; an interrupt
                // is only printed, and init carries on.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Default port, kept when the device type is none of 11, 8 or 12; for example, devType
            // 5 opens /dev/ttyMSM2.
            String port = "/dev/ttyMSM2";

            if ("R800E".equals(Build.MODEL)) {
                port = "/dev/ttyHS1";

            }else{
                // pick the serial port by device type
                devType = RskApi.GetDevice();
                if (devType == 11){
                    port = "/dev/ttyMSM2";
                }else if (devType == 8){
                    port = "/dev/ttyHSL1";
                }else if (devType == 12){
                    port = "/dev/ttyS0";
                }
            }

            boolean isOpen = mManager.openPort(port, 115200);
            Log.d(TAG, "run: 串口打开结果 =" + isOpen);
            opened = true;
            return true;
        }
    }

    public void destroy() {
        synchronized (mThis){
            // Closes the port before cutting power, then also writes "0" to the GPIO file on every
            // model; an IOException from that write is only printed.
            mManager.closePort();
            mManager.powerOff();
            r800ePowerDown();
            opened = false;
        }
    }

    private void r800ePowerUp() {
        try {
            // Writing "1" to this GPIO file is the power-up path for R800E; failures are printed,
            // not thrown.
            FileWriter fileWriter = new FileWriter("sys/ruisike/GPIO111");
            fileWriter.write("1");
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void r800ePowerDown() {
        try {
            // Mirror of r800ePowerUp, writing "0" to the same file.
            FileWriter fileWriter = new FileWriter("sys/ruisike/GPIO111");
            fileWriter.write("0");
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void printText(String text, int align) {
        synchronized (mThis){
            mManager.PrintInit();
            // 0 is left, 1 is center and 2 is right; any other value leaves the current layout
            // unchanged.
            switch (align) {
                case 0:
                    mManager.PrintSetLayout(Printer_Params.ALIGN.LEFT);
                    break;
                case 1:
                    mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER);
                    break;
                case 2:
                    mManager.PrintSetLayout(Printer_Params.ALIGN.RIGHT);
                    break;
            }
            mManager.PrintChars(text);
        }
    }

    public void printText(String text, int align, Printer_Params.TEXT_ENLARGE enlarge){
        synchronized (mThis){
            mManager.PrintInit();
            switch (align) {
                case 0:
                    mManager.PrintSetLayout(Printer_Params.ALIGN.LEFT);
                    break;
                case 1:
                    mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER);
                    break;
                case 2:
                    mManager.PrintSetLayout(Printer_Params.ALIGN.RIGHT);
                    break;
            }

            // Enlargement is set on the ESC singleton rather than the manager, before the
            // characters are sent.
            ESC.getInstance().setFontEnlarge(enlarge);
            mManager.PrintChars(text);
        }
    }

    public void printBitmap(Bitmap bitmap, int align, int startIndex, int cutLines) {
        synchronized (mThis){
            // Alignment is applied before the null check, so a null bitmap still changes the
            // layout; unlike printText, no PrintInit is called here.
            switch (align) {
                case 0:
                    mManager.PrintSetLayout(Printer_Params.ALIGN.LEFT);
                    break;
                case 1:
                    mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER);
                    break;
                case 2:
                    mManager.PrintSetLayout(Printer_Params.ALIGN.RIGHT);
                    break;
                default:
            }
            if(bitmap == null){
                Log.d(TAG, "printBitmap:  is null");
                return;
            }
            ESC esc = ESC.getInstance();
            // The result code is only logged; callers get no indication of failure.
            int ret = esc.printImage(bitmap);
            Log.d(TAG, "printBitmap: ret = " + ret);
        }
    }

    public void printBlankLine(int line) {
        synchronized (mThis){
            mManager.PrintLines(line);
        }
    }

    /**
     * qrcode
     *
     * @param text qr code content
     */
    public void printQrCode(String text) {
        synchronized (mThis){
            if (text == null)
                return;
            mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER);
            // A text longer than 150 characters gets QR pixel size 4, otherwise 6; for example,
            // 200 characters gives 4 and exactly 150 gives 6.
            if (text.length() > 150) {
                mManager.PrintQRPixel(4);
            }else{
                mManager.PrintQRPixel(6);

            }
            mManager.PrintQR(text);
        }
    }

    public void printBarCode(String text) {
        synchronized (mThis){
            mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER);
            // Prints centered with 1D width 2; unlike printQrCode, there is no null check on text.
            mManager.PrintSet1DWidth(2);
            mManager.PrintCode128(text);
        }
    }

    /**
     * Only logs; sends nothing to the printer.
     */
    public void hbdw() {
        Log.d(TAG, "hbdw: 未实现");
    }

    public void bgj(){
        Log.d(TAG, "bgj: ");
    }

    public boolean isOpened(){
        return opened;
    }

    public String getVersion(){
        // Returns "" without touching the printer while not opened, even if a version was cached
        // earlier.
        if (!opened){
            return "";
        }
        synchronized (mThis){
            Log.d(TAG, "run: 串口打开类型 =" + devType);
            byte[] data = new byte[50];
            mManager.getVersion(data);
            // Decodes the 50-byte buffer with the platform default charset; trim strips trailing
            // zero bytes and whitespace.
            String str = new String(data).trim();
            if (str != null){
                // Caches the last read value, which is what the method returns.
                version = str;
                Log.d(TAG, "run: 版本号：" + str);
            }
        }
        return version;
    }
}
