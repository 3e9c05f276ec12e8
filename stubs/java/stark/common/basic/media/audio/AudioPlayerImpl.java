// Stand-in for the maker's audio player, on the platform MediaPlayer; reports the play time every 500 ms.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayerImpl implements IAudioPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private IListener listener;
    private boolean prepared;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player == null) return;
            if (listener != null) listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            resume();
        });
        player.setOnCompletionListener(mp -> changed(false));
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            stop();
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            player.pause();
            changed(false);
        }
    }

    @Override
    public void resume() {
        if (prepared && !player.isPlaying()) {
            player.start();
            changed(true);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
    }

    private void changed(boolean playing) {
        handler.removeCallbacks(tick);
        tick.run();
        if (!playing) handler.removeCallbacks(tick);
        if (listener != null) listener.onPlayChange(playing);
    }
}
