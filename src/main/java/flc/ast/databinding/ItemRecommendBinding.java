/*
 * Base binding for an item layout holding a StkRecycleView; the constructor forwards the
 * component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemRecommendBinding extends ViewDataBinding {

    public ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
