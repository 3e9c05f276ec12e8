/*
 * Connects the create-line screen's inflated views to the fields declared by
 * ActivityCreateLineBinding. A static table assigns each view id a slot, mapBindings fills a
 * thirteen-entry array from the root, and the private constructor casts and forwards those slots.
 * Pending work is tracked with one dirty flag, which invalidateAll sets and executeBindings
 * clears, because the layout binds no variables or observable fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sqkj.futher.player.R;

public class ActivityCreateLineBindingImpl extends ActivityCreateLineBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve view ids fill slots 1 to 12, and slot 0 holds the root StkNestedScrollView,
        // giving the array size of 13 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.tvCreateLineSelWord, 3);
        sViewsWithIds.put(R.id.tvCreateLineSelPicture, 4);
        sViewsWithIds.put(R.id.tvCreateLineSelMusic, 5);
        sViewsWithIds.put(R.id.tvCreateLineSelUrl, 6);
        sViewsWithIds.put(R.id.etCreateLineTitle, 7);
        sViewsWithIds.put(R.id.etCreateLineText, 8);
        sViewsWithIds.put(R.id.tvCreateLineNum, 9);
        sViewsWithIds.put(R.id.tvCreateLineClear, 10);
        sViewsWithIds.put(R.id.event5, 11);
        sViewsWithIds.put(R.id.tvCreateLineRight, 12);
    }

    public ActivityCreateLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityCreateLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so they arrive out of
        // sequence, e.g. etCreateLineText from slot 8 comes first; the four tvCreateLineSel views
        // in slots 3 to 6 are cast to ImageView, so the layout must declare them with that type.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[8]
            , (stark.common.basic.view.StkEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (stark.common.basic.view.StkTextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 marks a pending rebind, and requestRebind schedules it;
        // executeBindings later resets the flag to 0, which is the value hasPendingBindings treats
        // as idle.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
