// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener (AndroidPicker, not served by Maven
// Central): told each time the wheels of a DateWheelLayout come to rest on a date.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
