// Stand-in for the maker's MVP presenter base: holds the attached view.
package stark.common.basic.base;

public class APresenter<V> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
