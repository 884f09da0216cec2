/*
 * Drives a RecyclerView from a list of maps. The subclass picks a view type per item and names a
 * binding class per type, which is inflated reflectively. Binding then passes the holder's binding
 * and the item to onBindView and wires a row click to the optional listener.
 */
package com.app.zzrjk.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A list adapter over an ArrayList of maps: subclasses name a binding class per view type and
 * fill it.
 */
public abstract class BaseAdapter<T extends HashMap<String, Object>> extends RecyclerView.Adapter<BaseAdapter.Holder> {
    /**
     * Null until the first holder is created, because it is taken from the parent in
     * onCreateViewHolder.
     */
    public Context context;
    /**
     * Holds the caller's own list, not a copy, so changes to it must be followed by a notify call
     * on the adapter.
     */
    public final ArrayList<T> array;
    private OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T extends HashMap<String, Object>> {
        void onItemClick(View view, T item, int position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public BaseAdapter(ArrayList<T> array) {
        this.array = array;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public abstract int getItemViewType(int position, T data);

    @NonNull
    public abstract Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type);

    public abstract void onBindView(@NonNull ViewBinding view, T data, int position, int array_count, ArrayList<T> array);

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, array.get(position));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        Class<? extends ViewBinding> type = onCreateView(parent, viewType);
        try {
            // The binding class needs the static inflate(LayoutInflater, ViewGroup, boolean) that
            // view binding generates; passing false leaves attaching the view to RecyclerView.
            return new Holder((ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(context), parent, false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + type.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = array.get(position);
        onBindView(holder.binding, item, position, array.size(), array);
        // The listener is read at click time, so one set after binding still fires. The item is
        // the one bound here, while the position is read again at click time and is -1 once the
        // row has left the adapter.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return array.size();
    }
}
