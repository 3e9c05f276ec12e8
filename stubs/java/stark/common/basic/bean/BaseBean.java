// Stand-in for the maker's serialisable bean base.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
