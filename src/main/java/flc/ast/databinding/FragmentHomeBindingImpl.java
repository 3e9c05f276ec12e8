/*
 * Builds the home page binding. mapBindings fills a nine-slot array with the root at 0 and the
 * eight buttons at 1 to 8, and the private constructor casts each slot to its field's type.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sqkj.futher.player.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvConnect, 1);
        sViewsWithIds.put(R.id.tvScreenPicture, 2);
        sViewsWithIds.put(R.id.tvScreenVideo, 3);
        sViewsWithIds.put(R.id.tvScreenAudio, 4);
        sViewsWithIds.put(R.id.tvScreenRecord, 5);
        sViewsWithIds.put(R.id.tvLinkPlay, 6);
        sViewsWithIds.put(R.id.tvLocalVideo, 7);
        sViewsWithIds.put(R.id.tvFormat, 8);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the highest index in sViewsWithIds, 8, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All eight children are TextViews, so a slot mix-up would bind the wrong button without
        // any error. The root in slot 0 is cast to StkNestedScrollView and has its tag cleared.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
