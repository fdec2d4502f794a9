/*
 * Lists Suratan items in a RecyclerView by id and description, and opens DetailSuratan when a row
 * is tapped. The list and the Context are static fields shared by every instance, so the last
 * constructor or setFilter call decides what all instances display. SuratanPendek replaces the
 * list through setFilter as its search text changes. Each row's background follows the item's
 * numeric id, so a surah keeps its colour in filtered results.
 */
package com.evlatec.doaharianislam.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlatec.doaharianislam.DetailSuratan;
import com.evlatec.doaharianislam.R;
import com.evlatec.doaharianislam.model.Suratan;

import java.util.ArrayList;
import java.util.List;

public class ListSuratanAdapter extends RecyclerView.Adapter<ListSuratanAdapter.ViewHolder> {

    static List<Suratan> dbList;
    static Context context;
    DBAdapter dbAdapter;

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView _id,_deskripsi;
        LinearLayout linearLayout;

        public ViewHolder(View v) {
            super(v);
            _id = v.findViewById(R.id.tvIdSuratan);
            _deskripsi = v.findViewById(R.id.tvDeskripsiSuratan);
            linearLayout = v.findViewById(R.id.linear);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The id and description come from the tapped row's own text views rather than from
            // the list, so they match the last bind. The id text must be numeric or parseInt
            // throws.
            String deskripsi = ((TextView) view.findViewById(R.id.tvDeskripsiSuratan)).getText().toString();
            String id = ((TextView) view.findViewById(R.id.tvIdSuratan)).getText().toString();
            Intent i = new Intent(context,DetailSuratan.class);
            Bundle b= new Bundle();
            // getAdapterPosition gives the index in the list currently shown, which may be a
            // filtered copy.
            b.putInt("position",getAdapterPosition());
            b.putInt("id",Integer.parseInt(id));
            b.putString("des",deskripsi);
            i.putExtras(b);
            // Uses the static context stored by the most recent two-argument constructor.
            context.startActivity(i);

        }
    }

    public ListSuratanAdapter(Context cntx, List<Suratan> list) {
        this.context=cntx;
        this.dbList = list;
    }

    /**
     * Only the shared list changes here, so the context from an earlier construction stays in use
     * for taps.
     */
    public ListSuratanAdapter(List<Suratan> itemsData) {
        this.dbList = itemsData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout parameters declared on the row's root element are
        // ignored.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suratan, null);
        return new ViewHolder(itemLayoutView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Parses the stored id to choose the colour. For example, an id of "12" gives 12 % 4 = 0
        // and a button_ungu background.
        int itemposition = Integer.parseInt(dbList.get(position).get_id());
        holder.linearLayout.setBackgroundResource(backgroudColor(itemposition));
        holder._id.setText(dbList.get(position).get_id());
        holder._deskripsi.setText(dbList.get(position).getDeskripsi());

    }

    /**
     * Removes the first item equal to the argument and notifies only that slot. A missing item is
     * a no-op.
     */
    public void remove(Suratan item) {
        int position = dbList.indexOf(item);
        if (position > -1) {
            dbList.remove(position);
            notifyItemRemoved(position);
        }
    }
    public void clear() {
        // Empties the list head first, so each removal is reported at index 0.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }
    public Suratan getItem(int position) {
        return dbList.get(position);
    }


    @Override
    public int getItemCount() {
        return dbList.size();
    }

    /**
     * A fresh copy is shown, so removals afterwards cannot reach the caller's list, and all shared
     * instances see the new rows.
     */
    public void setFilter(List<Suratan> filteredModelList) {
        dbList = new ArrayList<>();
        dbList.addAll(filteredModelList);
        notifyDataSetChanged();
    }

    /**
     * Id modulo 4 picks the drawable: 0 gives button_ungu, 1 button_kuning, 2 button_hijau and 3
     * button_biru. For example, id 7 gives 7 % 4 = 3, so button_biru.
     */
    public final int backgroudColor(int itemPosition){
        int backgroud= 0;
        if (itemPosition % 4 ==0){
            backgroud = R.drawable.button_ungu;
        }
        if (itemPosition % 4 ==1){
            backgroud = R.drawable.button_kuning;
        }
        if (itemPosition % 4 ==2){
            backgroud = R.drawable.button_hijau;
        }
        if (itemPosition % 4 ==3){
            backgroud = R.drawable.button_biru;
        }
        return backgroud;
    }

}
