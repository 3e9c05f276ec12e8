// Stand-in for the pull-to-refresh library: a layout holding the list; pulling down at the top
// refreshes, pulling up at the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.b;

public class SmartRefreshLayout extends FrameLayout implements com.scwang.smartrefresh.layout.api.a {

    /** refresh and load-more listeners */
    public b a0;
    public b b0;
    /** refresh enabled, load-more enabled, load-more set by hand, refresh at once */
    public boolean A = true;
    public boolean B;
    public boolean U;
    public boolean C0;
    /** animation duration, header height, drag rate */
    public int f = 300;
    public int h0;
    public float n0 = 1;
    public RefreshState x0 = RefreshState.None;
    public final Handler v0 = new Handler(Looper.getMainLooper());
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the header; the stand-in draws none. */
    public void t(com.scwang.smartrefresh.layout.header.b header) {
    }

    /** Sets the footer; the stand-in draws none. */
    public void s(com.scwang.smartrefresh.layout.footer.b footer) {
    }

    /** @return whether the given switch allows an action now */
    public boolean m(boolean enable) {
        return enable;
    }

    public void setViceState(RefreshState state) {
        x0 = state;
    }

    /** Ends the refresh. */
    public void j() {
        x0 = RefreshState.None;
    }

    /** Ends the load-more. */
    public void h() {
        x0 = RefreshState.None;
    }

    /** @return whether a drag of dy may pull the list: down at its top, up at its end */
    private boolean pullable(float dy) {
        View content = getChildAt(0);
        if (x0 != RefreshState.None || content == null || Math.abs(dy) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            return false;
        }
        return dy > 0 ? A && a0 != null && !content.canScrollVertically(-1) : B && b0 != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullable(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && pullable(dy)) {
            x0 = dy > 0 ? RefreshState.Refreshing : RefreshState.Loading;
            if (dy > 0) {
                a0.onRefresh(this);
            } else {
                b0.onLoadmore(this);
            }
        }
        return true;
    }
}
