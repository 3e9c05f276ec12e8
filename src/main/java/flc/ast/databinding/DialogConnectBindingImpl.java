/*
 * Builds a DialogConnectBinding from an inflated dialog layout. The static table maps four ids to
 * slots 1 to 4. The public constructor scans into a five-slot array. The private constructor casts
 * the slots, the list to RecyclerView and the others to TextView, and passes them up. It then tags
 * the LinearLayout root with this binding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sqkj.futher.player.R;

public class DialogConnectBindingImpl extends DialogConnectBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the dialog's views start at 1.
        sViewsWithIds.put(R.id.tvSearch, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }

    public DialogConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are four views plus the root. No included layouts are described.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root and requests a first bind pass.
        setRootTag(root);
        invalidateAll();
    }
}
