/*
 * Runs an actor-guessing quiz in which each round shows an actor image and a list of names, and
 * one tap answers. initData loads the actor list and starts at sIndex; setGuessInfo draws a round
 * and unlocks taps by resetting selectedPosition to -1. A right answer advances through nextPass
 * after a delay, saving new progress and a daily play count through gameRecord, while a wrong
 * answer unlocks the same round again. The prompt icon shows the answer as a toast once the
 * event-stat callback succeeds.
 */
package flc.ast.activity;

import Jni.AnswerFeedback;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.k0;
import com.blankj.utilcode.util.r0;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.Option4Adapter;
import flc.ast.databinding.ActivityGuess4Binding;
import flc.ast.utils.SpListUtils;

import java.util.ArrayList;
import java.util.List;

import sqkj.futher.player.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.RandomUtil;

public class Guess4Activity extends BaseAc<ActivityGuess4Binding> {

    /**
     * Index into the actor list of the first round; read once in initData, so it must be set
     * before the screen starts and lie within the list.
     */
    public static int sIndex;

    /**
     * Name of the current actor; the chosen option's name is compared with it.
     */
    private String rightAnswer;
    private Option4Adapter mOption4Adapter;
    private TvActorBean mActorBean;
    private List<TvActorBean> guessList = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_guess4;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.event5);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPrompt.setOnClickListener(v -> statRightAnswer(v));
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mOption4Adapter = new Option4Adapter();
        mDataBinding.rvList.setAdapter(mOption4Adapter);
        mOption4Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        guessList = GtDataProvider.getActorData();
        mActorBean = guessList.get(sIndex);
        setGuessInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    private void statRightAnswer(View v) {
        EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
            @Override
            public void onStatOKCb() {
                ToastUtils.d(rightAnswer);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A selectedPosition other than -1 means an answer is pending, so further taps are ignored
        // until the delayed action or a new round resets it.
        if (mOption4Adapter.selectedPosition != -1) return;
        mOption4Adapter.selectedPosition = position;
        mOption4Adapter.notifyDataSetChanged();
        TvActorBean chooseActorBean = mOption4Adapter.getItem(position);
        // Matching is by name, so any option carrying the current actor's name counts as right.
        boolean isRight = rightAnswer.equals(chooseActorBean.name);
        AnswerFeedback.onAnswer(isRight);
        // Feedback stays on screen for 2000 ms before advancing or clearing; taps during that
        // delay are ignored, so each answer posts one delayed action.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRight) {
                    nextPass();
                } else {
                    mOption4Adapter.selectedPosition = -1;
                    mOption4Adapter.notifyDataSetChanged();
                }
            }
        }, 2000);
    }

    private void nextPass() {
        // Progress is saved and counted only when this pass goes beyond the stored one. Example:
        // id 5 with stored 5 saves 6 and records a game; replaying id 3 with stored 6 saves
        // nothing.
        if (mActorBean.id + 1 > GtPrefUtil.getActorPass()) {
            GtPrefUtil.saveActorPass(mActorBean.id + 1);
            gameRecord();
        }
        // On the last actor only a toast is shown; the answered round stays, with selectedPosition
        // still set.
        int index = guessList.indexOf(mActorBean);
        if (index == guessList.size() - 1) {
            ToastUtils.c(R.string.next_pass_hint);
            return;
        }
        mActorBean = guessList.get(++index);
        setGuessInfo();

    }

    private void setGuessInfo() {
        mDataBinding.ivGuessImg.setImageBitmap(GtDataProvider.getGuessImgBitmap(mActorBean.imgName));
        rightAnswer = mActorBean.name;
        // Options come from RandomUtil over the whole list, given the current actor and a count of
        // 3.
        List<TvActorBean> options = RandomUtil.randomGetItems(guessList, mActorBean, 3);
        mOption4Adapter.setList(options);
        mOption4Adapter.selectedPosition = -1;
        mOption4Adapter.notifyDataSetChanged();
        // The pass label is built from the actor id, not from the list index.
        mDataBinding.tvPassNum.setText("第" + mActorBean.id + "关");
    }

    private void gameRecord() {
        // When the record key is missing, r0.a() is used as its default.
        String saveDate = k0.b().a.getString("GET_GAME_RECORD",
                r0.a());
        int gameToday = k0.b().a.getInt("GAME2_TODAY", 0);
        // On the stored day a stored 2 becomes 3. On a later day the day's counts move to the
        // earlier-day slots, as on the guess page, and this game counts 1.
        int game2Today = 1;
        List<Integer> gameList = SpListUtils.getGameRecordList();
        if (r0.c(saveDate)) {
            game2Today = gameToday + 1;
        } else {
            SpListUtils.startNewGameDay(gameList);
        }
        // The date and this game's count are stored together, and index 1 of the record list then
        // takes the count key just written.
        k0.b().a.edit().putString("GET_GAME_RECORD", r0.a()).putInt("GAME2_TODAY", game2Today).apply();
        // The record list must hold all four entries, or swap and set throw.
        gameList.set(1, k0.b().a.getInt("GAME2_TODAY", 0));
        SpListUtils.saveGameRecordList(gameList);
    }
}
