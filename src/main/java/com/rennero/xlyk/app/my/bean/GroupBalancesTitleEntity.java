/*
 * Holds a header and a footer string with the list of ChildBalancesContentEntity records between
 * them.
 */
package com.rennero.xlyk.app.my.bean;

import java.util.ArrayList;

public class GroupBalancesTitleEntity {
    private String header;
    private String footer;
    private ArrayList<ChildBalancesContentEntity> children;

    public GroupBalancesTitleEntity(String header, String footer, ArrayList<ChildBalancesContentEntity> children) {
        this.header = header;
        this.footer = footer;
        // The list is stored as passed, not copied, so later changes made by the caller show
        // through getChildren.
        this.children = children;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public ArrayList<ChildBalancesContentEntity> getChildren() {
        return children;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public void setChildren(ArrayList<ChildBalancesContentEntity> children) {
        this.children = children;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
