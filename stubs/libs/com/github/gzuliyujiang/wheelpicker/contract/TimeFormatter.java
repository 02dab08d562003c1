// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter (AndroidPicker, not served by Maven
// Central): turns the hour, minute and second numbers into the text shown on the wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
