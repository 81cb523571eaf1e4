/*
 * Shows each string of R.array.daftarlagu as one row inflated from listlagu. The array is read
 * once in the constructor, so the row count and texts stay fixed for the adapter's life.
 */
package com.quanemex.blues;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Adapter of the song list: one row for each title of R.array.daftarlagu, in the array's order,
 * so a row's position indexes MainActivityaieangek.laguaie too.
 */
public class Recycleraieangek extends RecyclerView.Adapter<Recycleraieangek.ViewHolder> {
    String[] daftarlagu;

    public Recycleraieangek(Context context) {
        daftarlagu = context.getResources().getStringArray(R.array.daftarlagu);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only supplies layout params; the RecyclerView adds
        // the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listlagu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.judul.setText(daftarlagu[position]);
    }

    @Override
    public int getItemCount() {
        return daftarlagu.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView judul;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast needs the root view of listlagu to be a TextView; any other root throws
            // ClassCastException here.
            judul = (TextView) itemView;
        }
    }
}
