// Stand-in for the cast SDK's client: the devices it finds are named by the system property
// "cast.devices" (comma separated); a connected device keeps what it is given to play.
package com.stark.cast.screen;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CastClient {

    public static final String DEVICES = "cast.devices";
    public static final int PROTOCOL_LELINK = 1;
    public static final int STATUS_DISCONNECT = 0;

    /** What each device (by name) has played. */
    public final Map<String, List<LelinkPlayerInfo>> played = new HashMap<>();
    private final a manager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    CastClient(a manager) {
        this.manager = manager;
    }

    public void startBrowse() {
        List<LelinkServiceInfo> list = new ArrayList<>();
        for (String name : System.getProperty(DEVICES, "Living Room TV,Bedroom TV").split(",")) {
            if (!name.trim().isEmpty()) list.add(new LelinkServiceInfo(name.trim()));
        }
        handler.postDelayed(() -> {
            if (manager.f != null) manager.f.a(list.isEmpty() ? 3 : 1, list);
        }, 1000);
    }

    public void connect(LelinkServiceInfo info) {
        handler.post(() -> {
            manager.c = info;
            if (manager.f != null) manager.f.b(info, PROTOCOL_LELINK);
        });
    }

    public void disconnect(LelinkServiceInfo info) {
        handler.post(() -> {
            if (manager.c == info) manager.c = null;
            if (manager.f != null) manager.f.c(info, STATUS_DISCONNECT, 0);
        });
    }

    /** Hands the media to the connected device; without one nothing plays. */
    public void startPlayMedia(LelinkPlayerInfo info) {
        LelinkServiceInfo device = manager.c;
        if (device == null) return;
        List<LelinkPlayerInfo> list = played.get(device.getName());
        if (list == null) played.put(device.getName(), list = new ArrayList<>());
        list.add(info);
    }
}
