/*
 * Base binding for a layout that is a single TextView, tvAnswer, assigned once in the constructor
 * after ViewDataBinding is initialized.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAnswer;

    public ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnswer = tvAnswer;
    }

}
