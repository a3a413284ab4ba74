/*
 * Holds the enums callers pass to PrinterManager. Five of the seven carry a numeric code read
 * through value(). ALIGN and BAR_TEXT_POS carry none and differ only by declaration order.
 */
package com.jallelin.printerlibrary.common;

public class Printer_Params {
    //字体
    public static enum FONT_ID {
        /**
         * Going by the comments beside each constant, codes below 0x10 select ASCII fonts, and
         * codes from 0x10 up select GBK or GB2312 Chinese fonts.
         */
        ASCII_12x24(0),//ASCII字符(12x24)
        ASCII_8x16(1), //ASCII字符（8x16）
        ASCII_16x32(3),//ASCII字符（16x32）
        ASCII_24x48(4),//ASCII字符（24x48）
        ASCII_32x64(5),//ASCII字符（32x64）
        GBK_24x24(0x10),//GBK字符（24X24）
        GBK_16x16(0x11),//GBK字符（16X16）
        GBK_32x32(0x13),//GBK字符（32X32）
        GB2312_48x48(0x14);//GB2312（48X48）

        private int _value;

        private FONT_ID(int nId) {
            _value = nId;
        }

        public int value() {
            return _value;
        }
    }

    //放大
    public static enum TEXT_ENLARGE {
        /**
         * The low nibble doubles the height and the high nibble doubles the width, so 0x11 sets
         * both.
         */
        NORMAL(0),//字体在垂直方向与水平方向正常显示（缺省设定）
        HEIGHT_DOUBLE(0x01),//字体在垂直方向二倍放大（输出时，字体在水平方向正常，垂直方向放大二倍）
        WIDTH_DOUBLE(0x10),//水平方向二倍放大
        HEIGHT_WIDTH_DOUBLE(0x11);//垂直同水平方向都放大二倍

        private int _value;

        private TEXT_ENLARGE(int nSzoom) {
            _value = nSzoom;
        }

        public int value() {
            return _value;
        }
    }


    public static enum ALIGN {

        LEFT, CENTER, RIGHT
    }

    public static enum IMAGE_MODE {//点图模式
        /**
         * Going by the comments beside each value, bit 0 selects double density and bit 5 (32)
         * selects 24-dot height, so 33 is 24-dot double density.
         */
        SINGLE_WIDTH_8_HEIGHT(0),//8点单密度
        DOUBLE_WIDTH_8_HEIGHT(1),//8点倍密度
        SINGLE_WIDTH_24_HEIGHT(32),//24点单密度
        DOUBLE_WIDTH_24_HEIGHT(33);//24点倍密度

        private int _value;

        private IMAGE_MODE(int nImageMode) {
            _value = nImageMode;
        }

        public int value() {
            return _value;
        }
    }

    public static enum PSAM_SLOT {
        PSAM_1(0x01),//SAM 1
        PSAM_2(0x02);//SAM 2

        private int _value;

        private PSAM_SLOT(int nSlot) {
            _value = nSlot;
        }

        public int value() {
            return _value;
        }
    }


    public static enum BARCODE_TYPE {
        UPC_A,
        UPC_E,
        EAN13,
        EAN8,
        CODE39,
        CODABAR,
        CODE128;

        public int value() {
            // Codes come from this switch rather than the ordinal, so CODABAR maps to 6 and
            // CODE128 to 73 although their ordinals are 5 and 6. Every constant has its own case,
            // so the default branch is never taken.
            switch (this) {
                case UPC_A:
                    return 0;
                case UPC_E:
                    return 1;
                case EAN13:
                    return 2;
                case EAN8:
                    return 3;
                case CODE39:
                    return 4;
                case CODABAR:
                    return 6;
                case CODE128:
                    return 73;
                default:
                    return 0;
            }
        }
    }

    /**
     * 字符显示位置
     */
    public static enum BAR_TEXT_POS {
        /**
         * Carries no explicit code; NONE through TOP_BOTTOM have ordinals 0 to 3.
         */
        NONE,//不打印
        TOP,
        BOTTOM,
        TOP_BOTTOM;
    }
}
