/*
 * Lists Doa items in a RecyclerView by id and description, and opens Detail_Doa when a row is
 * tapped. The list and the Context are static, so every instance of this adapter shares them, and
 * the most recent constructor or setFilter call decides what all instances show. Row colours come
 * from each item's id rather than its position, so an item keeps its colour when the list is
 * filtered.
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

import com.evlatec.doaharianislam.Detail_Doa;
import com.evlatec.doaharianislam.R;
import com.evlatec.doaharianislam.model.Doa;

import java.util.ArrayList;
import java.util.List;

public class ListDoaAdapter extends RecyclerView.Adapter<ListDoaAdapter.ViewHolder> {

    static List<Doa> dbList;
    static Context context;
    DBAdapter dbAdapter;

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView _id,_deskripsi;
        LinearLayout linearLayout;
        public ViewHolder(View v) {
            super(v);
            _id = v.findViewById(R.id.tvIdDoa);
            _deskripsi = v.findViewById(R.id.tvDeskripsi);
            linearLayout = v.findViewById(R.id.linear);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            TextView tvdeskripsi = view.findViewById(R.id.tvDeskripsi);
            String deskripsi = tvdeskripsi.getText().toString();

            TextView tvid = view.findViewById(R.id.tvIdDoa);
            String id = tvid.getText().toString();

            Intent i = new Intent(context,Detail_Doa.class);

            Bundle b= new Bundle();
            b.putInt("position",getAdapterPosition());
            b.putInt("id",Integer.parseInt(id));
            b.putString("des",deskripsi);
            i.putExtras(b);
            // Starts the activity with the static context, which is whatever the last two-argument
            // constructor stored.
            context.startActivity(i);

        }
    }

    public ListDoaAdapter(Context cntx, List<Doa> list) {
        this.context=cntx;
        this.dbList = list;
    }

    /**
     * This constructor leaves the static context as it was, so taps depend on an earlier
     * two-argument construction.
     */
    public ListDoaAdapter(List<Doa> itemsData) {
        this.dbList = itemsData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so its root layout parameters from the XML are not
        // applied.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doaharian, null);
        return new ViewHolder(itemLayoutView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The stored id must be numeric. For example, an id of "6" gives 6 % 4 = 2 and a
        // button_hijau background.
        int itemposition = Integer.parseInt(dbList.get(position).get_id());
        holder.linearLayout.setBackgroundResource(backgroudColor(itemposition));
        holder._id.setText(dbList.get(position).get_id());
        holder._deskripsi.setText(dbList.get(position).getDeskripsi());

    }

    /**
     * indexOf matches by equals and removes only the first match. An item that is not in the list
     * leaves it unchanged.
     */
    public void remove(Doa item) {
        int position = dbList.indexOf(item);
        if (position > -1) {
            dbList.remove(position);
            notifyItemRemoved(position);
        }
    }
    public void clear() {
        // Removes the head item one at a time, sending one removal notice per item.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public Doa getItem(int position) {
        return dbList.get(position);
    }


    @Override
    public int getItemCount() {
        return dbList.size();
    }

    /**
     * Copies the rows into a new list, so later removals never change the caller's list, such as
     * the activity's master list.
     */
    public void setFilter(List<Doa> filteredModelList) {
        dbList = new ArrayList<>();
        dbList.addAll(filteredModelList);
        notifyDataSetChanged();
    }

    /**
     * Maps id modulo 4 to a drawable: 0 gives button_ungu, 1 button_kuning, 2 button_hijau and 3
     * button_biru. For example, id 9 gives 9 % 4 = 1, so button_kuning.
     */
    public final int backgroudColor(int itemPosition){
        int backgroud= 0;
        if (itemPosition % 4 ==0){
            backgroud = R.drawable.button_ungu;
        }if (itemPosition % 4 ==1){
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
