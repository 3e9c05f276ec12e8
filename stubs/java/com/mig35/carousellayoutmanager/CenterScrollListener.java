// Stand-in for the carousel's scroll listener: when scrolling stops, the card nearest the centre is centred.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        View centre = newState == RecyclerView.SCROLL_STATE_IDLE ? d.centreChild(recyclerView) : null;
        if (centre != null) {
            int dx = (centre.getLeft() + centre.getRight() - recyclerView.getWidth()) / 2;
            if (dx != 0) {
                recyclerView.smoothScrollBy(dx, 0);
            }
        }
    }
}
