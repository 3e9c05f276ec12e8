/*
 * Base binding for an item layout with two ImageViews and two TextViews; the constructor only
 * forwards the component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelFileBinding extends ViewDataBinding {

    public ItemSelFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDocumentsIcon, ImageView ivSel, TextView tvDesc, TextView tvDocumentsName) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
