/*
 * List adapter that shows each item's toString in a plain TextView row and passes the row's
 * position to onItemClick; subclasses turn the position into their own callback.
 */
package com.zenrotor.a214.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<T> items = new ArrayList<>();

    /**
     * Clears, then appends, so only the new data remains, with a single refresh.
     */
    public void setData(List<T> data) {
        items.clear();
        addData(data);
    }

    public void addData(List<T> data) {
        // A null list throws NullPointerException from addAll.
        items.addAll(data);
        notifyDataSetChanged();
    }

    protected abstract void onItemClick(int position);

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).toString());
        holder.itemView.setOnClickListener(v -> onItemClick(position));
    }
}
