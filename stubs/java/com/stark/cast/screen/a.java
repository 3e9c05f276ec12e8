// Stand-in for the cast manager as the connect dialog sees it: the client, the connected device and the listener.
package com.stark.cast.screen;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public class a {

    /** The connected device, null when none. */
    public LelinkServiceInfo c;
    public final CastClient a_4 = new CastClient(this);
    public c f;

    public boolean c() {
        return c != null;
    }

    public interface c {
        /** Browse result: 1 the device list, 3 timed out, -1 / -2 authentication failed. */
        void a(int type, List<LelinkServiceInfo> data);

        /** Connected with a protocol: 1 lelink, 3 DLNA, 4 IM. */
        void b(LelinkServiceInfo info, int protocol);

        /** Disconnected or failed, with a status and an error code. */
        void c(LelinkServiceInfo info, int status, int errorCode);
    }
}
