/*
 * Turns an inflated audio screen layout into an ActivityScreenAudioBinding. The static table maps
 * each view id to an array slot. The public constructor fills an array by scanning the view tree
 * with that table. The private constructor casts slots 1 to 12 to their view types and hands them
 * to the parent in order. It then clears the root's tag, tags the root with this binding and asks
 * for a first bind pass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sqkj.futher.player.R;

public class ActivityScreenAudioBindingImpl extends ActivityScreenAudioBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are array slots. Slot 0 is kept for the root, so the mapped
        // slots run from 1 to 12, and a repeated slot would make two ids compete for one field.
        sViewsWithIds.put(R.id.event1Layout, 1);
        sViewsWithIds.put(R.id.ivSeeAudioBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivRotate1, 4);
        sViewsWithIds.put(R.id.ivRotate2, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvInfo, 7);
        sViewsWithIds.put(R.id.tvCurrentTime, 8);
        sViewsWithIds.put(R.id.sbProgress, 9);
        sViewsWithIds.put(R.id.tvTotalTime, 10);
        sViewsWithIds.put(R.id.ivSeeAudioPlay, 11);
        sViewsWithIds.put(R.id.event5Layout, 12);
    }

    public ActivityScreenAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the twelve mapped views plus the root at 0. Shrinking this count below 13
        // would leave no room for event5Layout at slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityScreenAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so the binding can later be found from the view.
        // The layout tag on the root was cleared on the line before.
        setRootTag(root);
        invalidateAll();
    }
}
