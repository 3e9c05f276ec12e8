// Stand-in for the carousel's click helper: a tap on the centre card is reported to a; another card is scrolled to the centre.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class d {

    public interface a {
        default void a(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager manager, @NonNull View view) {
        }
    }

    public d(a listener, RecyclerView recyclerView, CarouselLayoutManager manager) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    if (v == centreChild(recyclerView)) {
                        listener.a(recyclerView, manager, v);
                    } else {
                        recyclerView.smoothScrollToPosition(recyclerView.getChildAdapterPosition(v));
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
    }

    /** @return the child whose middle lies nearest the list's middle */
    static View centreChild(RecyclerView recyclerView) {
        View best = null;
        int bestGap = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            // Only left and right edges are measured, so a vertical list is judged across its
            // width; the library asks the manager for its centre position in either orientation.
            int gap = Math.abs(child.getLeft() + child.getRight() - recyclerView.getWidth());
            if (gap < bestGap) {
                bestGap = gap;
                best = child;
            }
        }
        return best;
    }
}
