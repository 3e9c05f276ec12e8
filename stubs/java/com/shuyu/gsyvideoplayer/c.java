// Stand-in for the video player library's manager: keeps the live platform players and releases them.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

import java.util.HashSet;
import java.util.Set;

public class c {

    public static final Set<MediaPlayer> a = new HashSet<>();

    /** Releases every player. */
    public static void m() {
        for (MediaPlayer player : a) {
            player.release();
        }
        a.clear();
    }
}
