// Stand-in for the maker's provider adapter on BRVAH: an item's type is the one the adapter
// reports for its position, by default the type of the first provider added.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mDefaultType;
    private boolean mHasDefault;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (!mHasDefault) {
            mDefaultType = provider.getItemViewType();
            mHasDefault = true;
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mDefaultType;
    }
}
