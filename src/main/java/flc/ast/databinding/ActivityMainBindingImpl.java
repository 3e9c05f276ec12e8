/*
 * Builds the main-screen binding from an inflated root. mapBindings fills seven slots, with the
 * root LinearLayout at 0 and six views at the indexes in sViewsWithIds. The private constructor
 * passes slots 1 to 6 in order to the superclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sqkj.futher.player.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the six ids take 1 to 6 and the count passed below is 7.
        sViewsWithIds.put(R.id.flPage, 1);
        sViewsWithIds.put(R.id.llTabs, 2);
        sViewsWithIds.put(R.id.tvTabHome, 3);
        sViewsWithIds.put(R.id.tvTabMovie, 4);
        sViewsWithIds.put(R.id.tvTabGuess, 5);
        sViewsWithIds.put(R.id.tvTabLine, 6);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root for later lookups and requests a first binding pass.
        setRootTag(root);
        invalidateAll();
    }
}
