// Stand-in for the guessing library's character cells: one TextView an item.
package com.stark.guesstv.lib.ui.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

abstract class TextAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    TextAdapter() {
        super(0);
    }

    abstract String text(T item);

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setMinWidth(96);
        view.setMinHeight(96);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        ((TextView) holder.itemView).setText(text(item));
    }

    public List<T> getValidData() {
        return getData();
    }
}
