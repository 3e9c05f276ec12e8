/*
 * Screen with two guessing games plus a grid of four stored game counts. initView builds a
 * horizontal two-card carousel: clicking the first card opens the TV guessing screen and clicking
 * the other opens the actor screen, each at the last level passed, capped at the data size.
 * initData then fills the carousel and creates four count entries, so it needs the adapter that
 * initView made. On every resume the stored record list is loaded, started afresh for a new day
 * when needed, copied into the four entries and saved back.
 */
package flc.ast.fragment;

import Jni.CollectionHelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.k0;
import com.blankj.utilcode.util.r0;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CenterScrollListener;
import com.mig35.carousellayoutmanager.c;
import com.mig35.carousellayoutmanager.d;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import flc.ast.activity.Guess4Activity;
import flc.ast.activity.GuessActivity;

import flc.ast.adapter.GuessAdapter;
import flc.ast.adapter.GuessCardAdapter;
import flc.ast.bean.GuessCountBean;
import flc.ast.databinding.FragmentGuessBinding;
import flc.ast.utils.SpListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sqkj.futher.player.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {

    private GuessCardAdapter mGuessCardAdapter;
    private GuessAdapter mGuessAdapter;
    /**
     * Holds four entries, one per image in countImgs. getGameRecord reads one record per entry by
     * index, so the record list must hold at least four values.
     */
    private List<GuessCountBean> mGuessCountBeans;

    @Override
    public void initData() {
        // There are two cards, so carousel positions are 0 and 1, matching the two branches of the
        // click handler.
        mGuessCardAdapter.setList(Arrays.asList(R.drawable.ktcjm1, R.drawable.ktcjs1));
        int[] countImgs = new int[]{
                R.drawable.jm1,
                R.drawable.js1,
                R.drawable.jm2,
                R.drawable.js2
        };
        mGuessCountBeans = new ArrayList<>();
        for (int i = 0; i < countImgs.length; i++) {
            mGuessCountBeans.add(new GuessCountBean(countImgs[i]));
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5);

        CarouselLayoutManager carouselLayoutManager = new CarouselLayoutManager(RecyclerView.HORIZONTAL);
        c zoomTransformer = new c();
        carouselLayoutManager.h = zoomTransformer;
        carouselLayoutManager.requestLayout();
        carouselLayoutManager.g.a = 3;
        carouselLayoutManager.requestLayout();
        mGuessCardAdapter = new GuessCardAdapter();
        mDataBinding.rvGuess.setLayoutManager(carouselLayoutManager);
        mDataBinding.rvGuess.setHasFixedSize(true);
        mDataBinding.rvGuess.setAdapter(mGuessCardAdapter);
        mDataBinding.rvGuess.addOnScrollListener(new CenterScrollListener());

        new d(new d.a() {
            @Override
            public void a(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager manager, @NonNull View view) {
                if (recyclerView.getChildAdapterPosition(view) == 0) {
                    GuessActivity.guessType = GuessType.TV;
                    // Clamps the stored pass count to the number of TV items and turns it into a
                    // zero-based index: a pass count of 5 with 3 items gives index 2.
                    GuessActivity.sIndex = Math.min(GtPrefUtil.getTvPass(), GtDataProvider.getTvData().size()) - 1;
                    startActivity(GuessActivity.class);
                } else {
                    // The actor game uses the same clamp, and any card other than the first is
                    // sent here.
                    Guess4Activity.sIndex = Math.min(GtPrefUtil.getActorPass(), GtDataProvider.getActorData().size()) - 1;
                    startActivity(Guess4Activity.class);
                }
            }
        }, mDataBinding.rvGuess, carouselLayoutManager);

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGuessAdapter = new GuessAdapter();
        mDataBinding.rvList.setAdapter(mGuessAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        getGameRecord();
    }

    private void getGameRecord() {
        List<Integer> records = SpListUtils.getGameRecordList();
        // With no stored records yet, the list becomes four zeros, one per count entry, and the
        // date entry is left as it is.
        if (CollectionHelper.isEmpty(records)) {
            records = new ArrayList<>();
            records.add(0);
            records.add(0);
            records.add(0);
            records.add(0);
        } else {
            k0 spUtils = k0.b();
            String defaultData = r0.a();
            String value = spUtils.a.getString("GET_GAME_RECORD", defaultData);
            // When r0.c rejects the stored value, a new day has begun.
            if (!r0.c(value)) {
                SpListUtils.startNewGameDay(records);
            }
            // The entry is rewritten with today's date, so the shift runs once a day.
            com.blankj.utilcode.util.n.a(spUtils.a, "GET_GAME_RECORD", r0.a());
        }
        // Copies each record into the entry at the same index before the adapter is given the
        // list.
        for (int i = 0; i < mGuessCountBeans.size(); i++) {
            GuessCountBean guessCountBean = mGuessCountBeans.get(i);
            guessCountBean.count = records.get(i);
        }
        mGuessAdapter.setList(mGuessCountBeans);
        // Writes the list back, so a first run stores its four zeros.
        SpListUtils.saveGameRecordList(records);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
