// Stand-in for com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity (AndroidPicker, not served by Maven
// Central): a date with a time of day for the DatimePicker.
package com.github.gzuliyujiang.wheelpicker.entity;

public class DatimeEntity {
    private DateEntity date;
    private TimeEntity time;

    /** Now, moved by the given number of years (negative for the past). */
    public static DatimeEntity yearOnFuture(int years) {
        DatimeEntity entity = new DatimeEntity();
        DateEntity date = DateEntity.today();
        date.setYear(date.getYear() + years);
        if (date.getMonth() == 2 && date.getDay() == 29) {
            date.setDay(28);
        }
        entity.setDate(date);
        entity.setTime(TimeEntity.now());
        return entity;
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public TimeEntity getTime() {
        return time;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }
}
