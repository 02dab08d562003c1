/*
 * Plain holder for user id, name, userkey and SpecialSign (0 by default).
 */
package com.galravio.bysk.entity;

public class User {
    public int userId;
    public String name;
    public String userkey;
    public int SpecialSign = 0;
}
