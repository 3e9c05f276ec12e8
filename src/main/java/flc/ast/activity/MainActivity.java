/*
 * Shows one of four fragment pages in flPage and marks the matching bottom tab. initView sends
 * taps on the four tabs to onClickCallback, and initData opens page 0. Every switch goes through
 * showPage, which keeps each page in mPages once it has been built and tracks the visible page in
 * mCurrent.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.LineFragment;
import flc.ast.fragment.MovieFragment;

import sqkj.futher.player.R;

/**
 * The start: four pages switched by the bottom bar.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    /**
     * Slot i holds the page for tab i. It stays null until that tab is first shown, so each page
     * is built at most once.
     */
    private final Fragment[] mPages = new Fragment[4];
    /**
     * -1 means no page has been shown yet, so the first showPage has nothing to hide.
     */
    private int mCurrent = -1;

    @Override
    protected int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mDataBinding.tvTabHome.setOnClickListener(this);
        mDataBinding.tvTabMovie.setOnClickListener(this);
        mDataBinding.tvTabGuess.setOnClickListener(this);
        mDataBinding.tvTabLine.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showPage(0);
    }

    @Override
    protected void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvTabHome) {
            showPage(0);
        } else if (id == R.id.tvTabMovie) {
            showPage(1);
        } else if (id == R.id.tvTabGuess) {
            showPage(2);
        } else if (id == R.id.tvTabLine) {
            showPage(3);
        }
    }

    /**
     * Any index other than 1, 2 or 3 falls to HomeFragment, which includes 0.
     */
    private Fragment createPage(int index) {
        switch (index) {
            case 1:
                return new MovieFragment();
            case 2:
                return new GuessFragment();
            case 3:
                return new LineFragment();
            default:
                return new HomeFragment();
        }
    }

    /** Adds the page the first time it is shown, then only hides and shows. */
    public void showPage(int index) {
        // Tapping the tab that is already shown does nothing, which leaves the fragments and tab
        // marks untouched.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            ft.hide(mPages[mCurrent]);
        }
        // On the first visit the page is built and added to flPage. Later visits only show it, so
        // the page keeps its views and state.
        if (mPages[index] == null) {
            mPages[index] = createPage(index);
            ft.add(R.id.flPage, mPages[index]);
        } else {
            ft.show(mPages[index]);
        }
        // commitNow applies the hide and the add or show at once rather than queueing them.
        ft.commitNow();
        mCurrent = index;
        // The order matches the page indexes in createPage. For example, index 2 selects only
        // tvTabGuess and deselects the other three.
        View[] tabs = {mDataBinding.tvTabHome, mDataBinding.tvTabMovie, mDataBinding.tvTabGuess, mDataBinding.tvTabLine};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }
}
