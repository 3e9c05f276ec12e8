// Stand-in for the maker's media helpers, on the platform's metadata retriever.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;

public class MediaUtil {

    /** @return the duration in milliseconds, 0 when it cannot be read */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http")) {
                retriever.setDataSource(path, new HashMap<>());
            } else {
                retriever.setDataSource(path);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
