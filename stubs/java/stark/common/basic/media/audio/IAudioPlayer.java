// Stand-in for the maker's audio player interface.
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    void setListener(IListener listener);

    void play(String path);

    boolean isPlaying();

    void pause();

    void resume();

    void stop();

    interface IListener {
        void onPlayChange(boolean isPlaying);

        /** Times in milliseconds. */
        void onUpdatePlayTime(int curPlayTime, int maxPlayTime);
    }
}
