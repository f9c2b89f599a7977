/*
 * Holds a category's display name and the drawable resource id of its icon.
 */
package catalog;

public class Category {

    public String name;
    public int icon;

    public Category(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
