/*
 * Holds references to an item layout's RoundImageView and StkTextView, assigned once by the
 * constructor from the views the generated subclass finds by id.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public abstract class ItemRecBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivImage;

    @NonNull
    public final StkTextView tvName;

    /**
     * The local field count goes straight to ViewDataBinding; the subclass passes 0.
     */
    public ItemRecBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivImage, StkTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

}
