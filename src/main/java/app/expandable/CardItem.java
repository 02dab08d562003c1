/*
 * Data for one child card in the expandable list, held in public fields with getters and setters.
 * The adapter shows the name, cover path, level and tags. It parses summary as a float rating and
 * picks the indicator arrow from favorite. getCheck, setCheck and getShoppingPrice read and write
 * the same favorite and summary fields under other names.
 */
package app.expandable;

public class CardItem {
    /**
     * Starts with level 1, count and pages 0, and favorite false; the strings start null.
     */
    public int level = 1;
    public int id;
    public int count = 0;
    public int pages = 0;
    public Boolean favorite = false;
    public String summary;
    public String title;
    public String name;
    public String imageUrl;
    public String url;
    public String tags;
    public String author;




    public int getCount() {
        return count;
    }



    public int getId() {
        return id;
    }

    public String getTags() {
        return tags;
    }
    public String getUrl() {
        return url;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public Boolean isFavorite() {
        return favorite;
    }
    public int getLevel() {
        return level;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor(){ return author; }


    public String getName() {
        return name;
    }


    public int getPages() { return pages; }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setTags(String tags) {
        this.tags = tags;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setAuthor(String author) { this.author = author; }

    public void setName(String name) {
        this.name = name;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /** The shopping cart's name for favorite: whether the item is ticked. */
    public boolean getCheck() {
        // A null favorite reads as false here, whereas isFavorite returns the Boolean as stored.
        return favorite != null && favorite;
    }

    public void setCheck(boolean check) {
        // Stores a boxed primitive, so favorite is non-null after this call.
        favorite = check;
    }

    /** The shopping cart's name for summary: the unit price. */
    public String getShoppingPrice() {
        return summary;
    }
}
