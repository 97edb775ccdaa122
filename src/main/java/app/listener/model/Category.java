/*
 * Serializable so that a list of categories can travel to the main screen in the "categories"
 * intent extra. The fields are public, and only the name has a getter, which the grid uses.
 */
package app.listener.model;

import java.io.Serializable;

/**
 * One category of the grid, as the server lists it.
 */
public class Category implements Serializable {
    public int id;
    public String categoryName;
    public String categoryIcon;

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }
}
