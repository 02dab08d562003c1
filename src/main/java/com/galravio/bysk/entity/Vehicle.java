/*
 * Plain holder carrying only a terminal number string.
 */
package com.galravio.bysk.entity;

public class Vehicle {
    public String terminalNo;
}
