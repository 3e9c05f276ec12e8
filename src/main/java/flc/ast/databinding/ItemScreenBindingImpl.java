/*
 * Binds an item layout with a FrameLayout root and three id-tagged image views, passing them to
 * ItemScreenBinding in the order its constructor declares. No variables exist, so the binding
 * tracks only a dirty flag that construction sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.view.RoundImageView;

public class ItemScreenBindingImpl extends ItemScreenBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3 of the mapBindings array, whose slot 0 is the root. The
        // constructor's size of 4 covers all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sqkj.futher.player.R.id.ivScreenPicIcon, 1);
        sViewsWithIds.put(sqkj.futher.player.R.id.ivSel1, 2);
        sViewsWithIds.put(sqkj.futher.player.R.id.ivSel2, 3);
    }

    public ItemScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so the first pass runs; that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
