// Stand-in for the maker's video format: a container the editor can write, named by its suffix.
package stark.common.basic.media.video;

public class VideoFormat {

    private final String suffix;

    public VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /** @return the file suffix with its leading dot, e.g. ".mp4" */
    public String getSuffix() {
        return suffix;
    }
}
