// Stand-in for the codbking date picker's com.codbking.widget.bean.DateType; toString() gives the date format.
package com.codbking.widget.bean;

public enum DateType {
    TYPE_YMD("yyyy-MM-dd");

    private final String format;

    DateType(String format) {
        this.format = format;
    }

    @Override
    public String toString() {
        return format;
    }
}
