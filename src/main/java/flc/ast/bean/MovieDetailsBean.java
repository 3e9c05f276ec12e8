/*
 * Carries extra movie details attached to a resource item: release date, tags, cast, background
 * image and video URL. A nested Actor type holds each cast member.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class MovieDetailsBean extends BaseBean {
    public String releaseDate;
    private List<String> tag;
    public List<Actor> actorList;
    public String bgImage;
    private String videoUrl;

    @Keep
    public static class Actor extends BaseBean {
        public String name;
        public String img;
        public String role;
    }

    /**
     * The private tag field is exposed under the name TagList, and the list is returned as held,
     * not copied.
     */
    public List<String> getTagList() {
        return tag;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setTagList(List<String> tag) {
        this.tag = tag;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
