/*
 * A plain holder whose public fields are set once by the constructor and read directly when a grid
 * cell is bound, such as by SkinAdapter.
 */
package app.ads;

/**
 * One entry of a data document list: a name, an image URL and a description.
 */
public class AvatarItem {
    public String name;
    public String imageUrl;
    public String description;

    public AvatarItem(String name, String imageUrl, String description) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.description = description;
    }
}
