// Stand-in for the maker's resource API item: a resource with its typed extra data. Two items are
// the same resource when their url and name agree.
package stark.common.bean;

import java.util.Objects;

public class StkResBeanExtraData<T> {

    private String name;
    private String desc;
    private String url;
    private String thumbUrl;
    private String actor;
    private T extraData;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getActor() {
        return actor;
    }

    public T getExtraData() {
        return extraData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StkResBeanExtraData)) {
            return false;
        }
        StkResBeanExtraData<?> other = (StkResBeanExtraData<?>) o;
        return Objects.equals(url, other.url) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, name);
    }
}
