// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener (AndroidPicker, not served by Maven
// Central): receives the time confirmed in a TimePicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}
