// Stand-in for the codbking date picker's com.codbking.widget.bean.DateType.
package com.codbking.widget.bean;

public enum DateType {
    TYPE_YMD
}
