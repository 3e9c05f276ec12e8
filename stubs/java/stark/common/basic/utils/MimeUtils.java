// Stand-in for the maker's MIME helpers.
package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

public class MimeUtils {

    public static boolean isAudioMimeType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String ext = path.substring(dot + 1).toLowerCase();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null ? mime.startsWith("audio/") : ext.matches("mp3|wav|aac|m4a|ogg|flac|amr");
    }
}
