// Stand-in for the maker's media loader: walks the device's storage folders for files by extension.
package stark.common.basic.media;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaLoader {

    /** Files under external storage whose extension matches extRegex, newest first. */
    public static List<File> scan(String extRegex) {
        List<File> out = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), extRegex, out);
        out.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return out;
    }

    private static void walk(File dir, String extRegex, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) {
                walk(f, extRegex, out);
            } else if (name.matches(".*\\.(" + extRegex + ")")) {
                out.add(f);
            }
        }
    }

    public static List<MediaInfo> loadAudio() {
        List<MediaInfo> list = new ArrayList<>();
        for (File f : scan("mp3|wav|aac|m4a|ogg|flac|amr")) {
            list.add(new MediaInfo(f.getPath(), f.getName(), f.length(), f.lastModified(), null, null));
        }
        return list;
    }
}
