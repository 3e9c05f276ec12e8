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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && x0 == RefreshState.None && getChildCount() > 0) {
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            View content = getChildAt(0);
            if (dy > slop && A && a0 != null && !content.canScrollVertically(-1)) {
                x0 = RefreshState.Refreshing;
                a0.onRefresh(this);
            } else if (dy < -slop && B && b0 != null && !content.canScrollVertically(1)) {
                x0 = RefreshState.Loading;
                b0.onLoadmore(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
