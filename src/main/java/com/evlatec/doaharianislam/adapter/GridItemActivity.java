package com.evlatec.doaharianislam.adapter;

import android.graphics.Bitmap;

/**
 * One cell of the song grid: its picture and its title.
 */
public class GridItemActivity {
    private Bitmap image;
    private String title;

    /**
     * Both values are kept as given, null included; no setter changes them later.
     */
    public GridItemActivity(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
