package flc.ast.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.k0;
import com.blankj.utilcode.util.r0;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;
import com.stark.guesstv.lib.ui.GuessImgView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;

/**
 * 包名 flc.ast.utils
 *
 */
@Keep
public class GuessImgPresenter extends APresenter<GuessImgView> {

    private TvActorBean mShowActorBean;

    private GuessType mGuessType;

    private static final int OPTION_COUNT = 18;

    public GuessImgPresenter(@NonNull GuessType guessType, @NonNull TvActorBean tvActorBean) {
        mGuessType = guessType;
        mShowActorBean = tvActorBean;
    }

    /**
     * Keeps a per-day play counter. When r0.c accepts the stored date, GAME1_TODAY grows by one.
     * Otherwise the day's counts move to the earlier-day slots, as on the guess page, and it
     * starts at 1. The date is refreshed either way; a missing date defaults to r0.a().
     */
    private void gameRecord(){
        String date = r0.a();
        String saveDate = k0.b().a.getString("GET_GAME_RECORD", date);
        int gameRecordToday = k0.b().a.getInt("GAME1_TODAY", 0);
        List<Integer> gameRecordList = SpListUtils.getGameRecordList();
        if (r0.c(saveDate)) {
            gameRecordToday = gameRecordToday + 1;
        } else {
            SpListUtils.startNewGameDay(gameRecordList);
            gameRecordToday = 1;
        }
        k0.b().a.edit().putString("GET_GAME_RECORD", r0.a()).putInt("GAME1_TODAY", gameRecordToday).apply();
        // apply() updates the in-memory preferences at once, so this read sees the value just
        // written. swap and set need the stored list to hold all four entries.
        gameRecordList.set(0, k0.b().a.getInt("GAME1_TODAY", 0));
        SpListUtils.saveGameRecordList(gameRecordList);
    }

    public void checkAnswer(@NonNull String curSelectAnswer) {
        boolean isSuccess = curSelectAnswer.equals(mShowActorBean.name);
        if (isSuccess) {
            if (mGuessType == GuessType.TV) {
                int tvPass = GtPrefUtil.getTvPass();
                // Progress is stored as id + 1 and only ever raised. Replaying a solved level
                // changes nothing. Only TV progress counts toward the daily record.
                if (mShowActorBean.id + 1 > tvPass) {
                    GtPrefUtil.saveTvPass(mShowActorBean.id + 1);
                    gameRecord();
                }
            } else {
                int actorPass = GtPrefUtil.getActorPass();
                if (mShowActorBean.id + 1 > actorPass) {
                    GtPrefUtil.saveActorPass(mShowActorBean.id + 1);
                }
            }
        }
        // Progress is saved even when no view is attached to hear the result.
        if (isViewAttached()) {
            view.onCheckAnswerRet(isSuccess);
        }
    }

    public void next() {
        List<TvActorBean> tvActorBeans;
        if (mGuessType == GuessType.TV) {
            tvActorBeans = GtDataProvider.getTvData();
        } else {
            tvActorBeans = GtDataProvider.getActorData();
        }
        // indexOf relies on TvActorBean equality. With 10 items, index 9 ends the game and index 3
        // moves on to item 4. A bean that is not found gives -1, so item 0 is shown next.
        int i = tvActorBeans.indexOf(mShowActorBean);
        if (i == tvActorBeans.size() - 1) {
            if (isViewAttached()) {
                view.onCompleteAllPass();
            }
        } else {
            mShowActorBean = tvActorBeans.get(i + 1);
            showCurTvActor();
        }
    }

    public void showCurTvActor() {
        List<String> options = GtOptionGenerator.generateOptions(mGuessType, mShowActorBean, OPTION_COUNT);
        ArrayList<GuessOption> list = new ArrayList<>();
        // A null option list still shows the actor, with no choices.
        if (options != null) {
            for (String s : options) {
                GuessOption guessOption = new GuessOption();
                guessOption.content = s;
                list.add(guessOption);
            }
        }
        if (isViewAttached()) {
            view.onShowCurTvActor(mShowActorBean, list);
        }
    }
}
