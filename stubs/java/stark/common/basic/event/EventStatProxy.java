// Stand-in for the maker's ad and statistics service: places nothing in the event containers and
// lets every rewarded event pass at once.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, View container) {
    }

    public void statEvent5(Activity activity, View container) {
    }

    public void statEvent4(Activity activity, IEventStat.IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOKCb();
        }
    }
}
