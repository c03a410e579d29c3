/*
 * A category name paired with an int that MainActivity uses as the category's menu item id.
 */
package model;

public class CategoryItem {
    private final String name;
    private final int style;
    public CategoryItem(String name, int style) {
        this.name = name;
        this.style = style;
    }
    public String getName() {
        return name;
    }
    public int getStyle() {
        return style;
    }
}
