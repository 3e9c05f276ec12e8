/*
 * Builds the guess screen's binding from an inflated root. mapBindings collects the root and seven
 * id-marked views into an eight-slot array at the indexes in sViewsWithIds. The private
 * constructor then casts the slots into the superclass constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sqkj.futher.player.R;

public class ActivityGuessBindingImpl extends ActivityGuessBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot. Slot 0 is kept for the root, so the ids use 1 to 7 and
        // the array size passed below is 8.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivPrompt, 2);
        sViewsWithIds.put(R.id.tvPassNum, 3);
        sViewsWithIds.put(R.id.ivGuessImg, 4);
        sViewsWithIds.put(R.id.rvOptions, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.event5, 7);
    }

    public ActivityGuessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityGuessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in index order: slot 7, the
        // event5 layout, comes first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (stark.common.basic.view.StkTextView) bindings[3]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it.
        // invalidateAll then requests a first binding pass.
        setRootTag(root);
        invalidateAll();
    }
}
