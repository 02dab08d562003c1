// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener (AndroidPicker, not served by Maven
// Central): receives the date and time confirmed in a DatimePicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
