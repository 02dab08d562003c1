/*
 * Holds one list group's title, numeric id and expanded flag; the adapter turns the id into the
 * string key under which that group's children are stored.
 */
package app.expandable;

public class CardGroup {
    public Boolean expanded = false;
    public String title;
    public int id;

    public Boolean isExpanded() {
        return expanded;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }
}
