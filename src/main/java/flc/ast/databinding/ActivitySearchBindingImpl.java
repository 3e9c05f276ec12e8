/*
 * Turns an inflated search layout into an ActivitySearchBinding. The static table maps five ids to
 * slots 1 to 5. The public constructor fills the array by that table, and the private one casts
 * each slot and passes the views up in order. It then tags the root with this binding and asks for
 * a first bind pass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sqkj.futher.player.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivBack takes slot 1 here, since this screen has no event layout before it.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etKeyword, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.rvHistory, 4);
        sViewsWithIds.put(R.id.rvResult, 5);
    }

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the five mapped views plus the root at 0. No included layouts are described.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }
}
