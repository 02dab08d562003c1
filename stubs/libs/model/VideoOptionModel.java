// Stand-in for GSYVideoPlayer's player option (not served by Maven Central), written from the app's calls:
// one option for the player engine: its category (IjkMediaPlayer.OPT_CATEGORY_*), name and value.
package model;

public class VideoOptionModel {
    private final int category;
    private final String name;
    private final int value;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public int getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public int getValueInt() {
        return value;
    }
}
