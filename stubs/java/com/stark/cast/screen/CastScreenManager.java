// Stand-in for the cast SDK's manager: one shared instance, whose player is its client.
package com.stark.cast.screen;

public class CastScreenManager extends a {

    private static final CastScreenManager INSTANCE = new CastScreenManager();
    public final CastClient castPlayer = a_4;

    public static CastScreenManager getInstance() {
        return INSTANCE;
    }
}
