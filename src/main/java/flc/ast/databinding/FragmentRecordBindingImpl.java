/*
 * Builds the records tab binding. mapBindings fills a three-slot array with the LinearLayout root
 * at 0, tvNoData at 1 and rvList at 2, and the private constructor casts them into the fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sqkj.futher.player.R;

public class FragmentRecordBindingImpl extends FragmentRecordBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNoData, 1);
        sViewsWithIds.put(R.id.rvList, 2);
    }

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view, then requests the
        // first rebind, which only clears the dirty flag.
        setRootTag(root);
        invalidateAll();
    }
}
