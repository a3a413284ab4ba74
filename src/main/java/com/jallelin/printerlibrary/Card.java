/*
 * Sends card commands through the inherited port and waits for the reply. Each public method first
 * clears pending input. It then writes a fixed header whose last byte is a socket number, a length
 * or zero, and for APDU calls the command bytes after it. Finally it polls through readTimeOut and
 * returns the byte count read, or 0 on timeout. One instance is shared through getInstance.
 */
package com.jallelin.printerlibrary;

public class Card extends PrinterPort {
    private static Card sCard = null;
    byte[] _cmd = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private Card() {
    }

    /**
     * Lazily creates the shared instance on first call. There is no locking, so two first calls
     * made at once may each build one.
     */
    public static Card getInstance() {
        if (null != sCard) {
            return sCard;
        }

        sCard = new Card();
        return sCard;
    }

    public int Psam_reset(int sockNum, byte[] buffer, int lenght) {
        byte[] cmd_head = {0x1b, 0x23, 0x23, 0x50, 0x53, 0x41, 0x4d, (byte) sockNum, 0};
        // Clearing first keeps bytes left from an earlier exchange from being taken as this reply.
        clear();
        sendCtl(cmd_head, cmd_head.length);
        return readTimeOut(buffer, lenght);
    }

    public int Psam_APDU(int sockNum, byte[] ApduSend, int SendLen, byte[] ApduResp, int RespLen) {
        // SendLen goes into one byte, so lengths over 255 wrap (260 gives 4), while sendCtl still
        // writes SendLen bytes of the APDU.
        byte[] cmd_head = {0x1b, 0x23, 0x23, 0x50, 0x53, 0x41, 0x4d, (byte) sockNum, (byte) SendLen};
        clear();
        sendCtl(cmd_head, cmd_head.length);
        sendCtl(ApduSend, SendLen);
        return readTimeOut(ApduResp, RespLen);
    }

    public int Psam_Clsoe(int sockNum, byte[] buffer, int length) {
        byte[] cmd_head = {0x1b, 0x23, 0x23, 0x50, 0x4d, 0x44, 0x4e, (byte) sockNum};
        clear();
        sendCtl(cmd_head, cmd_head.length);
        return readTimeOut(buffer, length);
    }

    public int IC_Reset(byte[] buffer, int lenght) {
        byte[] cmd_head = {0x1b, 0x23, 0x23, 0x43, 0x41, 0x52, 0x44, 0};
        clear();
        sendCtl(cmd_head, cmd_head.length);
        return readTimeOut(buffer, lenght);
    }

    public int IC_Command(byte[] ApduSend, int SendLen, byte[] ApduResp, int RespLen) {
        byte[] cmd_head = {0x1b, 0x23, 0x23, 0x43, 0x41, 0x52, 0x44, (byte) SendLen};
        clear();
        sendCtl(cmd_head, cmd_head.length);
        sendCtl(ApduSend, SendLen);
        return readTimeOut(ApduResp, RespLen);
    }

    public int Card_4442_reset(byte[] ApduSend, int SendLen) {
        byte[] cmd_head = {0x1b, 0x23, 0x23, 0x34, 0x34, 0x34, 0x32, 0};
        clear();
        sendCtl(cmd_head, cmd_head.length);
        return readTimeOut(ApduSend, SendLen);
    }

    /**
     * Polls read every 20 ms for up to 2000 ms and returns the first positive count, or 0 when
     * time runs out. Results of 0 or below keep polling, and an interrupt is printed without
     * ending the wait.
     */
    private int readTimeOut(byte[] buffer, int length) {
        int TIMEOUT = 2000;
        int iRet;

        long oldtime = java.lang.System.currentTimeMillis();
        while (true) {
            try {
                Thread.sleep(20);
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
