/*
 * Builds an ActivityScreenBinding from an inflated cast screen. The static id-to-slot table drives
 * the scan in the public constructor. The private constructor casts each of the ten slots to its
 * view type in table order and passes them to the parent. It then clears the root's tag, tags the
 * root with this binding and asks for a first bind pass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sqkj.futher.player.R;

public class ActivityScreenBindingImpl extends ActivityScreenBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 10 follow the parent constructor's parameter order. Slot 0 is kept for
        // the root, a LinearLayout.
        sViewsWithIds.put(R.id.event1Layout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llVideo, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivVideoPlay, 5);
        sViewsWithIds.put(R.id.tvVideoLeft, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
        sViewsWithIds.put(R.id.tvVideoRight, 8);
        sViewsWithIds.put(R.id.ivImage, 9);
        sViewsWithIds.put(R.id.rvList, 10);
    }

    public ActivityScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are ten mapped views plus the root. A null is passed for included layouts
        // because none are described.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.VideoView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Ties the binding to its root view, after the root's own tag was set to null.
        setRootTag(root);
        invalidateAll();
    }
}
