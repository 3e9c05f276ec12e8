// Stand-in for the maker's file helpers: new files live in the app's files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.f0;

import java.io.File;

public class FileUtil {

    /** @return a new, unused path in the folder dir (created if missing) ending with ext */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(f0.c() + dir);
        folder.mkdirs();
        File file;
        long time = System.currentTimeMillis();
        do {
            file = new File(folder, (time++) + ext);
        } while (file.exists());
        return file.getPath();
    }
}
