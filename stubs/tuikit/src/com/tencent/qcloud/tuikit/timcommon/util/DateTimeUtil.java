// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil: formats a date with a pattern.
package com.tencent.qcloud.tuikit.timcommon.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    public static String getTimeStringFromDate(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
