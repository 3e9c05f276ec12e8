/*
 * Builds the binding from an inflated dialog view. mapBindings fills a six-slot array with the
 * root in slot 0 and the five id-mapped views in slots 1 to 5, and the private constructor casts
 * each slot into its field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sqkj.futher.player.R;

public class DialogFormatBindingImpl extends DialogFormatBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTip1, 1);
        sViewsWithIds.put(R.id.tvTip2, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
        sViewsWithIds.put(R.id.tvProgress, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }

    public DialogFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must match both sViewsWithIds and the parent's parameter order, or a
        // cast fails when the dialog inflates.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view, then invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }
}
