/*
 * Feeds the main screen's categories into the shared grid adapter. Each cell is labelled with the
 * category name, and a click hands that Category to the listener given to the constructor.
 */
package app.listener.adapter;

import android.content.Context;

import app.listener.model.Category;

import java.util.List;

/**
 * The category grid of the main screen.
 */
public class CategoryAdapter extends GridAdapter<Category> {
    public final OnCategorySelectedListener listener;

    public interface OnCategorySelectedListener {
        void onCategorySelected(Category category);
    }

    public CategoryAdapter(Context context, List<Category> categories, OnCategorySelectedListener listener) {
        super(context, categories);
        this.listener = listener;
    }

    @Override
    public String nameOf(Category category) {
        return category.getCategoryName();
    }

    @Override
    public void onSelected(Category category) {
        // The constructor does not check the listener, so a null one only fails here, on the first
        // click.
        listener.onCategorySelected(category);
    }
}
