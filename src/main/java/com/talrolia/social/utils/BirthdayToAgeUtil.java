/*
 * Computes a whole-year age from a birth timestamp in milliseconds. splitDate first stores the
 * birth year, month and day in static fields, and birthdayToAge then compares them with today's
 * calendar fields. birthdayToAge depends on splitDate running first because it reads those fields.
 * The fields are static, so every call through INSTANCE shares them.
 */
package com.talrolia.social.utils;

import java.util.Calendar;
import java.util.Date;

import com.blankj.utilcode.util.LogUtils;
public final class BirthdayToAgeUtil {

    public static final BirthdayToAgeUtil INSTANCE=new BirthdayToAgeUtil();

    /**
     * 出生日期，毫秒时间戳
     */
    private static Long birthday;
    private static int year;
    private static int month;
    private static int day;

    private static int age; //年龄
    private static int ageResult; //年龄

    private BirthdayToAgeUtil() {
    }

    /**
     * @param date 时间戳，为空时取当前时间，拆分保存 年、月、日
     */
    private void splitDate( Long date) {
        try {
            Calendar calendar = Calendar.getInstance();
            long time = date!= null ? date: System.currentTimeMillis();
            calendar.setTime(new Date(time));
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, the same range as month1
            // below.
            month =calendar.get(Calendar.MONTH)+1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            LogUtils.d("Exception："+e);
        }
    }

    /**
     * @return 计算年龄
     */
    public int birthdayToAge(long birthdayMillis) {
        splitDate(birthday =birthdayMillis);
        Calendar calendar = Calendar.getInstance();
        int year1 = calendar.get(Calendar.YEAR);
        int month1 = calendar.get(Calendar.MONTH)+1;
        int day1 = calendar.get(Calendar.DAY_OF_MONTH);

        int ageYear = year1 - year;
        int ageMonth = month1 - month;
        int ageDay = day1 - day;
        age = ageYear;

        // Suppose a person was born on the 15th, today is the 10th of the same month, and 24 years
        // have passed: ageMonth is 0 and ageDay is -5, so age drops to 23. A birth year equal to
        // or later than the current year gives 0.
        if (ageYear <= 0) {
            age = 0;
        } else {
            if (ageMonth < 0 || (ageMonth == 0 && ageDay < 0)) {
                age--;
            }
        }
        ageResult = age;
        return ageResult;
    }

}
