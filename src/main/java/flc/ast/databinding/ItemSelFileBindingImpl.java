/*
 * Binds an item layout whose StkLinearLayout root holds four id-tagged children, two images and
 * two texts, and passes them to ItemSelFileBinding. No variables or expressions exist, so binding
 * comes down to a dirty flag set on construction and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemSelFileBindingImpl extends ItemSelFileBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 4 in declaration order. Slot 0 is the root, hence the array size of
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sqkj.futher.player.R.id.ivDocumentsIcon, 1);
        sViewsWithIds.put(sqkj.futher.player.R.id.tvDocumentsName, 2);
        sViewsWithIds.put(sqkj.futher.player.R.id.tvDesc, 3);
        sViewsWithIds.put(sqkj.futher.player.R.id.ivSel, 4);
    }

    public ItemSelFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSelFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order ivDocumentsIcon, ivSel, tvDesc,
        // tvDocumentsName, so the slots are passed as 1, 4, 3, 2 rather than in slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
