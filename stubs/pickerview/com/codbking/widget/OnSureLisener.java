// Stand-in for the codbking date picker's com.codbking.widget.OnSureLisener.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
