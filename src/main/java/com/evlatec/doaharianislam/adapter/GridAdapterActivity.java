/*
 * Supplies grid cells from a list of GridItemActivity, each showing the item's title and bitmap in
 * a card_daftar_lagu layout. Cells reuse recycled views when the grid offers them, and each cell's
 * background cycles through four drawables according to its position.
 */
package com.evlatec.doaharianislam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlatec.doaharianislam.R;

import java.util.ArrayList;

public class GridAdapterActivity extends ArrayAdapter<GridItemActivity>
{
    Context context;
    int layoutResourceId;
    ArrayList<GridItemActivity> data = new ArrayList<GridItemActivity>();
    private int mItemHeight = 0;
    private int mNumColumns = 0;
    private LinearLayout.LayoutParams mImageViewLayoutParams;
    private LayoutInflater mInflater;

    /**
     * The list is passed to ArrayAdapter and also kept in data, so getView and the base class read
     * the same list object.
     */
    public GridAdapterActivity(Context context, int layoutResourceId, ArrayList<GridItemActivity> data)
    {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getNumColumns()
    {
        return mNumColumns;
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;

        // A recycled view is reused as it is, and a new card is inflated only when none is
        // offered. The card is inflated without a parent.
        if (row == null)
        {
            row = mInflater.inflate(R.layout.card_daftar_lagu, null);
        }

        GridItemActivity item = data.get(position);

        LinearLayout itemLayout = row.findViewById(R.id.RelativeLayout);
        ImageView imageItem = row.findViewById(R.id.cover);
        TextView textTitle = row.findViewById(R.id.title);
        itemLayout.setBackgroundResource(backgroudColor(position));
        textTitle.setText(item.getTitle());
        imageItem.setImageBitmap(item.getImage());

        return row;
    }

    //Kondisi untuk mengubah background item
    public final int backgroudColor(int position){
        int backgroud = 0;
        if (position % 4 == 0){
            backgroud = R.drawable.button_kuning;
        }
        if (position % 4 == 1){
            backgroud = R.drawable.button_hijau;
        }
        if (position % 4 == 2){
            backgroud = R.drawable.button_biru;
        }
        if (position % 4 == 3){
            backgroud = R.drawable.button_ungu;
        }
        return  backgroud;
    }
}
