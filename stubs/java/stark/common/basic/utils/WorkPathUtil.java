// Stand-in for the maker's work folder helper.
package stark.common.basic.utils;

public class WorkPathUtil {

    /** @return a new video file path in the work folder; name is unused when null */
    public static String generateVideoFilePath(String name) {
        return FileUtil.generateFilePath("/work", ".mp4");
    }
}
