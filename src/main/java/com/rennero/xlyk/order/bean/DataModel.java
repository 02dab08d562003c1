/*
 * Holds a single title string behind a getter and setter.
 */
package com.rennero.xlyk.order.bean;

public class DataModel {

    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
