// Stand-in for the picker library's wheel adapter over a list of items.
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class a<T> {

    private final List<T> items;

    public a(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
