/*
 * A plain holder whose public fields are set by its constructor and read directly by the screens.
 */
package app.ads;

/**
 * One weapon category: its name and its image URL.
 */
public class WeaponCategoryItem {
    public String title;
    public String imageUrl;

    public WeaponCategoryItem(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
