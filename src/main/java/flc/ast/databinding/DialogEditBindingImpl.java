/*
 * Builds a DialogEditBinding from an inflated dialog. The static table maps two ids to slots 1 and
 * 2. The public constructor scans into a three-slot array, and the private constructor casts both
 * slots to TextView and passes them up. It then tags the LinearLayout root with this binding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sqkj.futher.player.R;

public class DialogEditBindingImpl extends DialogEditBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvEdit, 1);
        sViewsWithIds.put(R.id.tvDelete, 2);
    }

    public DialogEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are two views plus the root at 0. The null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root and requests a first bind pass.
        setRootTag(root);
        invalidateAll();
    }
}
