/*
 * Turns an inflated shooting screen into an ActivityStartTeleBinding. The static table assigns
 * slots 1 to 15 to the camera view, the controls and the filter strip. The public constructor
 * scans the view tree into an array of that size plus the root. The private constructor casts each
 * slot, the camera view to CameraView and the list to RecyclerView, and hands them to the parent.
 * The root here is a FrameLayout. Its tag is cleared, then set to this binding, and a first bind
 * pass is requested.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sqkj.futher.player.R;

public class ActivityStartTeleBindingImpl extends ActivityStartTeleBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The camera view takes slot 1. The rest follow in the order the parent constructor
        // expects, ending with llStartTeleClose at 15.
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.event1Layout, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvRecordTime, 4);
        sViewsWithIds.put(R.id.tvCountdown, 5);
        sViewsWithIds.put(R.id.filterLayout, 6);
        sViewsWithIds.put(R.id.rvFilter, 7);
        sViewsWithIds.put(R.id.sbBrightness, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.ivStartTeleDelay, 10);
        sViewsWithIds.put(R.id.ivStartTeleReversal, 11);
        sViewsWithIds.put(R.id.tvStartTeleBrightness, 12);
        sViewsWithIds.put(R.id.ivStartTeleStart, 13);
        sViewsWithIds.put(R.id.tvStartTeleFilter, 14);
        sViewsWithIds.put(R.id.llStartTeleClose, 15);
    }

    public ActivityStartTeleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are fifteen mapped views plus the root at 0. The null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityStartTeleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. For example, slot 8 must be a SeekBar,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Ties this binding to the FrameLayout root after clearing its layout tag.
        setRootTag(root);
        invalidateAll();
    }
}
