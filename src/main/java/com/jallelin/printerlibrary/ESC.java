/*
 * Builds printer command byte sequences and writes them through the inherited sendCtl, with one
 * instance handed out by getInstance. Most setters fill the shared _cmd buffer with a fixed code
 * plus a one-byte argument and send only that prefix. Barcode methods check a digit string, append
 * a computed check digit and a zero byte, and pass it to a *_base method that sends a type header
 * and then the data. printImage turns a bitmap into bands of raster commands collected in outbuf
 * and sent in one write. Queries send a request and then poll read through readEscTimeOut.
 */
package com.jallelin.printerlibrary;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;

import com.jallelin.printerlibrary.common.BitmapUtils;
import com.jallelin.printerlibrary.common.Printer_Params;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class ESC extends PrinterPort {

    private static final int ERROR = -1;
    private static ESC esc = null;
    /**
     * Scratch buffer reused by most commands. Each call overwrites only the leading bytes it
     * sends, so bytes left past that length by an earlier, longer command never reach the printer.
     */
    byte[] _cmd = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Collects the raster bands of one printImage call and is reset after sending, so the next
     * image starts empty.
     */
    private ByteArrayOutputStream outbuf = new ByteArrayOutputStream();

    private ESC() {
    }

    /**
     * Lazily creates the shared instance on first call. There is no locking, so two first calls
     * made at once may each create one.
     */
    public static ESC getInstance() {
        if (null != esc) {
            return esc;
        }

        esc = new ESC();
        return esc;
    }

    public int Init() {
        _cmd[0] = 0x1b;
        _cmd[1] = 0x40;
        return sendCtl(_cmd, 2);
    }

    public int printChar(byte[] printData) {
        return sendCtl(printData, printData.length);
    }

    public int enter() {
        _cmd[0] = 0x0d;
        _cmd[1] = 0x0A;
        return sendCtl(_cmd, 2);
    }

    /**
     * dots is cast to one byte, so values above 255 wrap (256 sends 0) and negatives become large
     * unsigned values. The other one-byte setters below behave the same way.
     */
    public int printFeedDots(int dots) {
        _cmd[0] = 0x1B;
        _cmd[1] = 0x4A;
        _cmd[2] = (byte) dots;
        return sendCtl(_cmd, 3);
    }

    public int printBackDots(int dots) {
        _cmd[0] = 0x1B;
        _cmd[1] = 0x6A;
        _cmd[2] = (byte) dots;
        return sendCtl(_cmd, 3);
    }

    public int printFeedLines(int dots) {
        _cmd[0] = 0x1B;
        _cmd[1] = 0x64;
        _cmd[2] = (byte) dots;
        return sendCtl(_cmd, 3);
    }

    /**
     * The byte comes from enlarge.value() rather than the ordinal, so the enum's own mapping
     * decides what is sent.
     */
    public int setFontEnlarge(Printer_Params.TEXT_ENLARGE enlarge) {
        _cmd[0] = 0x1D;
        _cmd[1] = 0x21;
        _cmd[2] = (byte) enlarge.value();
        return sendCtl(_cmd, 3);
    }

    public int setUnderline(int type) {
        _cmd[0] = 0x1B;
        _cmd[1] = 0x2d;
        _cmd[2] = (byte) type;
        return sendCtl(_cmd, 3);
    }

    public int setBold(int bold) {
        _cmd[0] = 0x1B;
        _cmd[1] = 0x45;
        _cmd[2] = (byte) bold;
        return sendCtl(_cmd, 3);
    }

    public int setRotate(int rotate) {
        _cmd[0] = 0x1B;
        _cmd[1] = 0x56;
        _cmd[2] = (byte) rotate;
        return sendCtl(_cmd, 3);
    }

    public int setHighlight(int highlight) {
        _cmd[0] = 0x1D;
        _cmd[1] = 0x42;
        _cmd[2] = (byte) highlight;
        return sendCtl(_cmd, 3);
    }

    public int setLinespace(int dots) {
        _cmd[0] = 0x1B;
        _cmd[1] = 0x33;
        _cmd[2] = (byte) dots;
        return sendCtl(_cmd, 3);
    }

    public int setCharspace(int num) {
        _cmd[0] = 0x1B;
        _cmd[1] = 0x20;
        _cmd[2] = (byte) num;
        return sendCtl(_cmd, 3);
    }

    /**
     * The argument byte is align.ordinal(), so reordering the ALIGN constants changes the bytes
     * sent.
     */
    public int setAlign(Printer_Params.ALIGN align) {
        _cmd[0] = 0x1B;
        _cmd[1] = 0x61;
        _cmd[2] = (byte) align.ordinal();

        return sendCtl(_cmd, 3);
    }

    /**
     * Prints a bitmap at most 384 pixels wide, returning ERROR when it is wider and 0 otherwise,
     * whatever sendCtl reports. Rows are packed into bytesPerLine bytes each by
     * BitmapUtils.getPrintImg and sent as bands of at most 24 rows, each band with its own 8-byte
     * header.
     */
    public int printImage(Bitmap btMap) {
        int nMode = 0x30;
        int src_width = btMap.getWidth();
        int src_height = btMap.getHeight();
        Log.d("printImage", "printImage: width==" + src_width + "height==" + src_height);
        if (src_width > 384)
            return ERROR;
        // Rounds up to whole bytes at 8 pixels per byte: a width of 100 gives 107 / 8 = 13 bytes,
        // and 384 gives 48.
        int bytesPerLine = (src_width + 7) / 8;
        byte[] Bucket = BitmapUtils.getPrintImg(btMap, bytesPerLine);
        Log.d("printImage", "total_length: " + Bucket.length);
        final int y_line = 24;
        final int header = 8;
        // Sized for a full 24-row band. A shorter final band reuses it, and only its filled part
        // is written.
        byte[] cmd = new byte[header + bytesPerLine * y_line];
        cmd[0] = 0x1D;
        cmd[1] = 0x76;
        cmd[2] = 0x30;
        cmd[3] = (byte) nMode;
        // Width in bytes is stored low byte first, then high byte. Bytes 0 to 5 stay the same for
        // every band, and only the row count in bytes 6 and 7 changes.
        cmd[4] = (byte) (bytesPerLine % 256);
        cmd[5] = (byte) (bytesPerLine / 256);
        for (int i = 0; i < src_height; i += y_line) {
            int y_num;
            // With height 50 the loop starts bands at i = 0, 24 and 48, holding 24, 24 and 2 rows.
            // The last band takes the remainder because 50 is not greater than 72.
            if (src_height > (i + y_line)) {
                y_num = y_line;
            } else {
                y_num = (src_height - i);
            }
            cmd[6] = (byte) (y_num % 256);
            cmd[7] = (byte) (y_num / 256);

            // Copies the band's rows from the packed image starting at row i. This relies on
            // Bucket holding at least src_height * bytesPerLine bytes.
            System.arraycopy(Bucket, i * bytesPerLine, cmd, header, y_num * bytesPerLine);
            Log.d("printImage", "cmd_length: " + cmd.length);
            // Writes only the header plus the band's rows, so at 48 bytes per row the 2-row band
            // adds 8 + 96 bytes.
            outbuf.write(cmd, 0, y_num * bytesPerLine + header);
        }
        byte aa[] = outbuf.toByteArray();
        outbuf.reset();
        Log.d("printImage", "cmd_length all: " + aa.length);
        sendCtl(aa, aa.length);
        return 0;
    }

    /**
     * Loads the asset named G.bmp into a byte array sized by available(). An IOException is
     * printed and null is returned.
     */
    public static byte[] getFile(Context c) {
        AssetManager asset = c.getResources().getAssets();
        byte[] ss = null;
        try {
            InputStream in = asset.open("G.bmp");
            try {
                int length = in.available();
                ss = new byte[length];
                in.read(ss);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return ss;

    }

    public int set1DHeight(int dots) {
        _cmd[0] = 29;
        _cmd[1] = 104;
        _cmd[2] = (byte) dots;
        return sendCtl(_cmd, 3);
    }


    public int set1DWidth(int dots) {
        _cmd[0] = 29;
        _cmd[1] = 119;
        _cmd[2] = (byte) dots;
        return sendCtl(_cmd, 3);
    }

    public int setTextPosition(Printer_Params.BAR_TEXT_POS pos) {
        _cmd[0] = 29;
        _cmd[1] = 72;
        _cmd[2] = (byte) pos.ordinal();

        return sendCtl(_cmd, 3);
    }

    /**
     * Sends the barcode-type header, then length bytes of barcode as given. Only the second send's
     * result is returned.
     */
    public int UPCA_base(byte[] barcode, int length) {
        _cmd[0] = 29;
        _cmd[1] = 107;
        _cmd[2] = (byte) Printer_Params.BARCODE_TYPE.UPC_A.value();
        sendCtl(_cmd, 3);
        return sendCtl(barcode, length);
    }

    /**
     * Accepts exactly 11 ASCII digits and otherwise returns ERROR. It sends 13 bytes: the digits,
     * the computed check digit and a terminating zero.
     */
    public int UPCA_auto(String strCode) {
        byte[] tmp_str = new byte[13];

        if (strCode.length() != 11)// UPCA barcode length check
        {
            return ERROR;
        }
        for (int i = 0; i < strCode.length(); i++)// digits only
        {
            if ((strCode.charAt(i) < 0x30) || (strCode.charAt(i) > 0x39)) {
                return ERROR;
            }
        }
        for (int i = 0; i < strCode.length(); i++) {
            tmp_str[i] = (byte) strCode.charAt(i);
        }
        // With odd length 11, EAN_checksum weights even positions by 3. For 03600029145 the sum is
        // 42 + 16 = 58, giving check digit 2.
        tmp_str[11] = EAN_checksum(tmp_str, 11);
        tmp_str[12] = 0x00;

        return UPCA_base(tmp_str, 13);
    }

    public int UPCE_base(byte[] barcode, int length) {
        _cmd[0] = 29;
        _cmd[1] = 107;
        _cmd[2] = (byte) Printer_Params.BARCODE_TYPE.UPC_E.value();
        sendCtl(_cmd, 3);

        return sendCtl(barcode, length);
    }

    /**
     * Accepts exactly 7 ASCII digits whose first digit is 0 or 1. It sends them plus a check digit
     * and a zero byte, 9 bytes in all.
     */
    public int UPCE_auto(String strCode) {
        byte tmp_str[] = new byte[9];
        if (strCode.length() != 7)// UPCE barcode length check
        {
            return ERROR;
        }

        for (int i = 0; i < strCode.length(); i++)// digits only
        {
            if ((strCode.charAt(i) < 0x30) || (strCode.charAt(i) > 0x39)) {
                return ERROR;
            }

        }
        if (strCode.charAt(0) != 0x30 && strCode.charAt(0) != 0x31)
        {
            return ERROR;
        }

        for (int i = 0; i < 7; i++) {
            tmp_str[i] = (byte) strCode.charAt(i);
        }
        // The check digit is computed from the 11-digit expansion, not from the 7 digits directly.
        tmp_str[7] = UPCE_getChecksum(tmp_str, 7);
        tmp_str[8] = 0x00;

        return UPCE_base(tmp_str, 9);
    }

    // Expands the UPC-E digits to their UPC-A form and computes its check digit
    private byte UPCE_getChecksum(byte[] svalue, int size)
    {
        byte[] buf = new byte[12];
        int index = 0;

        // The last digit picks the expansion layout, and each branch emits exactly 11 digits. For
        // example, 0123453 ends in 3 and becomes 0123, five zeros, then 45, giving 01230000045.
        if (svalue[6] == 0x30 || svalue[6] == 0x31 || svalue[6] == 0x32) {
            buf[index++] = svalue[0];
            buf[index++] = svalue[1];
            buf[index++] = svalue[2];
            buf[index++] = svalue[6];
            for (int i = 0; i < 4; i++) {
                buf[index++] = 0x30;
            }
            buf[index++] = svalue[3];
            buf[index++] = svalue[4];
            buf[index++] = svalue[5];

        } else if (svalue[6] == 0x33) {
            buf[index++] = svalue[0];
            buf[index++] = svalue[1];
            buf[index++] = svalue[2];
            buf[index++] = svalue[3];
            for (int i = 0; i < 5; i++) {
                buf[index++] = 0x30;
            }
            buf[index++] = svalue[4];
            buf[index++] = svalue[5];

        } else if (svalue[6] == 0x34) {
            buf[index++] = svalue[0];
            buf[index++] = svalue[1];
            buf[index++] = svalue[2];
            buf[index++] = svalue[3];
            buf[index++] = svalue[4];
            for (int i = 0; i < 5; i++) {
                buf[index++] = 0x30;
            }
            buf[index++] = svalue[5];

        } else {
            buf[index++] = svalue[0];
            buf[index++] = svalue[1];
            buf[index++] = svalue[2];
            buf[index++] = svalue[3];
            buf[index++] = svalue[4];
            buf[index++] = svalue[5];
            for (int i = 0; i < 4; i++) {
                buf[index++] = 0x30;
            }
            buf[index++] = svalue[6];
        }
        // buf has 12 slots, but only the first 11 digits are summed, using the odd-length
        // weighting.
        return EAN_checksum(buf, 11);
    }

    public int EAN8_base(byte[] barcode, int length) {
        _cmd[0] = 29;
        _cmd[1] = 107;
        _cmd[2] = (byte) Printer_Params.BARCODE_TYPE.EAN8.value();
        sendCtl(_cmd, 3);

        return sendCtl(barcode, length);
    }

    /**
     * Same checks as UPCA_auto, but for 7 digits. With odd length 7, positions 0, 2, 4 and 6 carry
     * weight 3.
     */
    public int EAN8_auto(String strCode) {
        byte[] tmp_str = new byte[9];

        if (strCode.length() != 7)// EAN8 barcode length check
        {
            return ERROR;
        }
        for (int i = 0; i < strCode.length(); i++)// digits only
        {
            if ((strCode.charAt(i) < 0x30) || (strCode.charAt(i) > 0x39)) {
                return ERROR;
            }
        }
        for (int i = 0; i < strCode.length(); i++) {
            tmp_str[i] = (byte) strCode.charAt(i);
        }
        tmp_str[7] = EAN_checksum(tmp_str, 7);
        tmp_str[8] = 0x00;

        return EAN8_base(tmp_str, 9);
    }


    public int EAN13_base(byte[] barcode, int length) {
        _cmd[0] = 29;
        _cmd[1] = 107;
        _cmd[2] = (byte) Printer_Params.BARCODE_TYPE.EAN13.value();
        sendCtl(_cmd, 3);

        return sendCtl(barcode, length);
    }

    /**
     * Takes 12 digits and sends 14 bytes: the digits, the check digit and a zero byte.
     */
    public int EAN13_auto(String strCode) {
        byte[] tmp_str = new byte[14];

        if (strCode.length() != 12)// EAN13 barcode length check
        {
            return ERROR;
        }
        for (int i = 0; i < strCode.length(); i++)// digits only
        {
            if ((strCode.charAt(i) < 0x30) || (strCode.charAt(i) > 0x39)) {
                return ERROR;
            }
        }

        for (int i = 0; i < strCode.length(); i++) {
            tmp_str[i] = (byte) strCode.charAt(i);
        }
        tmp_str[12] = EAN_checksum(tmp_str, 12);
        tmp_str[13] = 0x00;

        return EAN13_base(tmp_str, 14);
    }

    /**
     * Unlike the other barcode senders, this puts the data length in a fourth header byte and
     * sends no trailing zero. The length is a single byte, so data over 255 UTF-8 bytes wraps it.
     */
    public int CODE128_base(String barcode) {
        byte[] tmp_str = new byte[0];
        try {
            tmp_str = barcode.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        _cmd[0] = 29;
        _cmd[1] = 107;
        _cmd[2] = (byte) Printer_Params.BARCODE_TYPE.CODE128.value();
        _cmd[3] = (byte) tmp_str.length;
        sendCtl(_cmd, 4);

        return sendCtl(tmp_str, tmp_str.length);
    }

    /**
     * Returns the check digit as an ASCII character. Weights alternate 1 and 3 so that the digit
     * just before the check digit weighs 3. For 400638133393 (even length) the sum is 89, and 89 %
     * 10 = 9 gives 10 - 9 = 1.
     */
    private byte EAN_checksum(byte[] str, int str_len)
    {
        int check_sum = 0;
        if (str_len % 2 == 1) {
            for (int i = 0; i < str_len; i++) {
                if (i % 2 == 0) {
                    check_sum = check_sum + (str[i] - 0x30) * 3;
                } else {
                    check_sum += (str[i] - 0x30);
                }
            }
        } else {
            for (int i = 0; i < str_len; i++) {
                if (i % 2 == 0) {
                    check_sum = check_sum + (str[i] - 0x30);
                } else {
                    check_sum += (str[i] - 0x30) * 3;
                }
            }
        }

        check_sum %= 10;
        // Keeps a remainder of 0 from becoming 10, so the result is always a single character from
        // '0' to '9'.
        if (check_sum != 0) {
            check_sum = 10 - check_sum;
        }

        return (byte) (check_sum + 0x30);
    }


    public int setQR_unit(int hex) {

        _cmd[0] = 0x1d;
        _cmd[1] = 0x28;
        _cmd[2] = 0x6b;
        _cmd[3] = 0x03;
        _cmd[4] = 0x00;
        _cmd[5] = 0x31;
        _cmd[6] = 0x43;
        _cmd[7] = (byte) hex;
        return sendCtl(_cmd, 8);
    }

    public int setQR_Pixel(int hex) {
        _cmd[0] = 0x1b;
        _cmd[1] = 0x23;
        _cmd[2] = 0x23;
        _cmd[3] = 0x51;
        _cmd[4] = 0x50;
        _cmd[5] = 0x49;
        _cmd[6] = 0x58;
        _cmd[7] = (byte) hex;

        return sendCtl(_cmd, 8);
    }

    public int setQR_Correction(int hex) {

        _cmd[0] = 0x1d;
        _cmd[1] = 0x28;
        _cmd[2] = 0x6b;
        _cmd[3] = 0x03;
        _cmd[4] = 0x00;
        _cmd[5] = 0x31;
        _cmd[6] = 0x45;
        _cmd[7] = (byte) hex;
        return sendCtl(_cmd, 8);
    }

    public int set_ClearBuff(int hex) {
        _cmd[0] = 0x1b;
        _cmd[1] = 0x23;
        _cmd[2] = 0x23;
        _cmd[3] = 0x43;
        _cmd[4] = 0x42;
        _cmd[5] = 0x55;
        _cmd[6] = 0x46;
        _cmd[7] = (byte) hex;

        return sendCtl(_cmd, 8);
    }

    public int setQR_ecc(int hex) {
        _cmd[0] = 0x1D;
        _cmd[1] = 0x28;
        _cmd[2] = 0x6b;
        _cmd[3] = 0x03;
        _cmd[4] = 0x00;
        _cmd[5] = 0x31;
        _cmd[6] = 0x45;
        _cmd[7] = (byte) hex;
        return sendCtl(_cmd, 8);
    }

    /**
     * Header bytes 3 and 4 carry length + 3, low byte first, counting the three fixed bytes sent
     * after them. For a length of 300 that is 303, sent as 0x2F then 0x01.
     */
    public int downloadBitmapToCache(byte[] buffer, int length) {
        _cmd[0] = 29;
        _cmd[1] = 0x28;
        _cmd[2] = 0x6b;
        _cmd[3] = (byte) ((length + 3) % 256);
        _cmd[4] = (byte) ((length + 3) / 256);
        _cmd[5] = 0x31;
        _cmd[6] = 0x50;
        _cmd[7] = 0x30;

        sendCtl(_cmd, 8);


        return sendCtl(buffer, length);
    }


    public int printQR_code() {
        _cmd[0] = 0x1d;
        _cmd[1] = 0x28;
        _cmd[2] = 0x6b;
        _cmd[3] = 0x03;
        _cmd[4] = 0x00;
        _cmd[5] = 0x31;
        _cmd[6] = 0x51;
        _cmd[7] = 0x30;

        return sendCtl(_cmd, 8);
    }

    public int openBlackLabel() {
        // A local array shadows the _cmd field, so this call leaves the shared buffer untouched.
        byte _cmd[] = new byte[]{0x1F, 0x1B, 0x1F, (byte) 0x80, 0x04, 0x05, 0x06, 0x44};

        return sendCtl(_cmd, _cmd.length);
    }

    public int closeBlackLabel() {
        byte _cmd[] = new byte[]{0x1F, 0x1B, 0x1F, (byte) 0x80, 0x04, 0x05, 0x06, 0x66};

        return sendCtl(_cmd, _cmd.length);
    }
    public int checkBlackLabel() {
        _cmd[0] = 0x1D;
        _cmd[1] = 0x0C;

        return sendCtl(_cmd, 2);
    }

    /**
     * Sends the query, then waits up to about one second for a reply. It returns the byte count
     * read, or 0 on timeout, and ignores sendCtl's result.
     */
    public int getStatusInfo(byte[] tmpBuffer, int lenght) {
        _cmd[0] = 29;
        _cmd[1] = 0x72;
        _cmd[2] = 1;
        sendCtl(_cmd, 3);

        return readEscTimeOut(tmpBuffer, lenght);
    }


    /**
     * The read allows up to 50 bytes, so temp must hold at least 50.
     */
    public int QueryTemperature(byte[] temp) {
        _cmd[0] = 29;
        _cmd[1] = 0x67;
        _cmd[2] = 0x36;
        sendCtl(_cmd, 3);

        return readEscTimeOut(temp, 50);
    }

    public int SelfInspection() {
        _cmd[0] = 0x1b;
        _cmd[1] = 0x23;
        _cmd[2] = 0x23;
        _cmd[3] = 0x53;
        _cmd[4] = 0x45;
        _cmd[5] = 0x4C;
        _cmd[6] = 0x46;
        return sendCtl(_cmd, 7);
    }

    public int Set_PrtConcentration(int prtdensity) {
        _cmd[0] = 0x1b;
        _cmd[1] = 0x23;
        _cmd[2] = 0x23;
        _cmd[3] = 0x53;
        _cmd[4] = 0x54;
        _cmd[5] = 0x44;
        _cmd[6] = 0x50;
        _cmd[7] = (byte) prtdensity;
        return sendCtl(_cmd, 8);
    }

    public int get_PrtConcentration(byte[] tmpBuffer) {
        _cmd[0] = 29;
        _cmd[1] = 0x67;
        _cmd[2] = 0x31;
        sendCtl(_cmd, 3);

        return readEscTimeOut(tmpBuffer, 50);

    }

    public int getHardwareVersion(byte[] tmpBuffer) {
        _cmd[0] = 29;
        _cmd[1] = 0x49;
        _cmd[2] = 0x41;
        sendCtl(_cmd, 3);

        return readEscTimeOut(tmpBuffer, 50);

    }


    public int getBlackStatus(byte[] tmpBuffer) {
        _cmd[0] = 29;
        _cmd[1] = 103;
        _cmd[2] = 52;
        sendCtl(_cmd, 3);

        return readEscTimeOut(tmpBuffer, 50);
    }

    public int update(byte[] data, int lenght) {
        // Passes the data straight through and logs the count that sendCtl reported.
        int len = sendCtl(data, lenght);
        Log.d("update", "update: " + len);
        return len;
    }

    /**
     * Sends a 15-byte header, then the package. The header is a 7-byte code, then the sum of all
     * package bytes as unsigned values, then size, each in 4 bytes low first. The sum is kept in a
     * long but cast to int, so only its low 32 bits are sent.
     */
    public int UpdataFireware(byte[] pPackage, int size) {
        byte[] _cmd = new byte[20];
        int index = 0;
        _cmd[index++] = (byte) 0x1B;
        _cmd[index++] = (byte) 0x23;
        _cmd[index++] = (byte) 0x23;
        _cmd[index++] = (byte) 0x55;
        _cmd[index++] = (byte) 0x50;
        _cmd[index++] = (byte) 0x50;
        _cmd[index++] = (byte) 0x47;

        long checksum = 0;
        for (int i = 0; i < size; i++) {
            checksum += pPackage[i] & 0xFF;
        }
        byte[] cs = intToBytesLittle((int) checksum);
        for (int i = 0; i < 4; i++) {
            _cmd[index++] = cs[i];
        }
        byte[] sz = intToBytesLittle(size);
        for (int i = 0; i < 4; i++) {
            _cmd[index++] = sz[i];
        }

        sendCtl(_cmd, index);
        return sendCtl(pPackage, size);
    }

    /**
     * Puts the least significant byte first: 0x12345678 becomes 0x78, 0x56, 0x34, 0x12.
     */
    public static byte[] intToBytesLittle(int value) {

        byte[] src = new byte[4];
        src[3] = (byte) ((value >> 24) & 0xFF);
        src[2] = (byte) ((value >> 16) & 0xFF);
        src[1] = (byte) ((value >> 8) & 0xFF);
        src[0] = (byte) (value & 0xFF);
        return src;
    }

    public int checkSelf() {
        byte[] mCmd = {0x1b, 0x23, 0x23, 0x53, 0x45, 0x4c, 0x46};
        return sendCtl(mCmd, mCmd.length);
    }



    /**
     * Polls read every 2 ms for up to 1000 ms and returns the first positive count, or 0 on
     * timeout. Results of 0 or below keep the loop going, and an interrupt is printed without
     * ending the wait.
     */
    private int readEscTimeOut(byte[] buffer, int length) {
        int TIMEOUT = 1000;
        int iRet;

        long oldtime = java.lang.System.currentTimeMillis();
        while (true) {
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (System.currentTimeMillis() - oldtime > TIMEOUT) {
                return 0;
            }

            iRet = read(buffer, length);
            if (iRet > 0) {
                return iRet;
            }
        }
    }
}
