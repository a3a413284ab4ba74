/*
 * Native bindings to the printer's power and serial port, loaded from the RskApi library when the
 * class is initialised, plus sendCtl, which writes data in chunks of spilt bytes. Before each
 * chunk sendCtl polls the port. If the last byte read is 0x13, it sleeps full_sleep ms before
 * writing, treating that byte as a full buffer, as its log says.
 */
package com.jallelin.printerlibrary;

import android.util.Log;

import java.util.Arrays;

public class PrinterPort {

    public native int openPower();

    public native int closePower();

    public native int open(String device,int baudrate);

    public native int close();

    public static native int read(byte[] readData,int datalen);

    private static native int send(byte[] readData,int datalen);

    public native int clear();

    /**
     * Chunk size in bytes for sendCtl; a smaller value means more polls and writes for the same
     * data.
     */
    public static int spilt = 64;//分包大小
    public static int loop = 550;
    public static int full_sleep = 200;


    static{
        System.loadLibrary("RskApi");
    }

    /**
     * Poll buffer reused for every chunk; it is zeroed before each read so an earlier reply is not
     * checked again.
     */
    private static byte[] readBytes= new byte[50];
    private static Object lock = new Object();
    /**
     * 分割包，防止溢出
     */
    public synchronized static int sendCtl(byte[] datas,int datalen){
        // Being synchronized and static, the method holds the class lock for the whole send, so
        // concurrent callers cannot interleave their chunks.
        Log.d("sendCtl", "sendCtl: data len=" +datalen);

        //防止缓冲区溢出 流控数据
        int f_num = 0;
        // 为什么需要加  因为如果整除没有1包
        if((datalen % spilt)>0){
            f_num = datalen/spilt +1;
        }else {
            f_num = datalen/spilt;
        }
        // Example: datalen 150 gives 3 chunks of 64, 64 and 22 bytes. Datalen 128 gives 2 chunks,
        // the ternary turning a zero remainder into a full 64. Datalen 0 sends nothing, and the
        // method returns 0 whatever send reports.
        for(int i=0;i<f_num;i++){
            int mlen = 0 ;
            if(i+1 == f_num){
                mlen = datalen%spilt == 0?spilt:datalen%spilt;
            }else{
                mlen = spilt;
            }
            byte []newdatas = new byte[mlen];
            System.arraycopy(datas, spilt*i, newdatas, 0, mlen);

            Arrays.fill(readBytes, (byte) 0x00);//clear
            int readlen = read(readBytes,readBytes.length);
            if(readlen>0 && readBytes[readlen-1] == 0x13){
                Log.d("sendCtl", "sendCtl:-------- 开始等待0x11数据 =");
                try {
                    Thread.sleep(full_sleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Log.d("sendCtl", "sendCtl:--------缓冲区满   等待 完成   full_sleep = " + full_sleep);
            }
            send(newdatas,newdatas.length);
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

}
