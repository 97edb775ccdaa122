/*
 * Shared base of the category and channel grids. RecyclerView asks it for the count, creates
 * grid_item cells through onCreateViewHolder and fills them in onBindViewHolder. The subclass's
 * nameOf gives each label and its onSelected receives the clicks. The list is the caller's own
 * reference, so later edits show only once the adapter is notified.
 */
package app.listener.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenteria.tv3lpc.droid2020.R;

import java.util.List;

/**
 * Shows each item's name in a grid cell and reports the item that is clicked.
 */
public abstract class GridAdapter<T> extends RecyclerView.Adapter<GridAdapter.ViewHolder> {
    public final Context context;
    public final List<T> items;

    public GridAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract String nameOf(T item);

    public abstract void onSelected(T item);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies grid_item's layout params and leaves
        // the adding of the cell to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as a final local so each click reports the item bound now; rebinding a recycled
        // holder to another position installs a new listener in place of this one.
        final T item = items.get(position);
        holder.name.setText(nameOf(item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
