/*
 * Shows discovered casting devices by name and marks the one named in selectedName.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {

    /**
     * Selection is held as a device name rather than a position, and null marks no row.
     */
    public String selectedName;

    public DeviceAdapter() {
        addItemProvider(new DeviceNameProvider());
    }

    public class DeviceNameProvider extends BaseItemProvider<LelinkServiceInfo> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_device;
        }

        @Override
        public void convert(BaseViewHolder helper, LelinkServiceInfo item) {
            helper.setText(R.id.tvDeviceName, item.getName());
            // Rows match by name equality, so every device sharing the chosen name is marked; a
            // new selectedName shows once rows are rebound.
            helper.getView(R.id.ivSelector).setSelected(item.getName().equals(selectedName));
        }
    }
}
