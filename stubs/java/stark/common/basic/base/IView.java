// Stand-in for the maker's MVP view marker.
package stark.common.basic.base;

public interface IView {
}
