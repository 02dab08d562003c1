/*
 * Plain holder for a channel number and start and end time strings.
 */
package com.galravio.bysk.entity;

public class Search {
    public int channel;
    public String startTime;
    public String endTime;
}
