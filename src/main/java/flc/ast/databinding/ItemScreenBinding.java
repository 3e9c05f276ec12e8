/*
 * Base binding for an item layout with one RoundImageView and two ImageViews; the constructor only
 * forwards the component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemScreenBinding extends ViewDataBinding {

    public ItemScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivScreenPicIcon, ImageView ivSel1, ImageView ivSel2) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
