// Stand-in for the maker's file sharing helper: copies a private file into the public folders.
package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.u;

import java.io.File;

public class FileP2pUtil {

    /** @return the copy in the public movies folder, or null when the copy failed */
    public static String copyPrivateVideoToPublic(Context context, String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        String copy = new File(dir, new File(path).getName()).getPath();
        return u.a(path, copy) ? copy : null;
    }
}
