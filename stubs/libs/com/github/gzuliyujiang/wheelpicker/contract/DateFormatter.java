// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.DateFormatter (AndroidPicker, not served by Maven
// Central): turns the year, month and day numbers into the text shown on the wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
