/*
 * Runs a fill-in-the-blanks guessing round through a presenter. createPresenter builds
 * GuessImgPresenter from the static guessType and the TV entry at sIndex, and initData asks it to
 * show the current actor, which arrives in onShowCurTvActor as an image, empty answer slots and a
 * six-column grid of options. Tapping an option fills a slot, tapping a filled slot empties it,
 * and the prompt icon fixes one slot after an event-stat callback. Once every slot is filled, the
 * answer goes to the presenter, and a right result in onCheckAnswerRet schedules mNextTask.
 */
package flc.ast.activity;

import Jni.AnswerFeedback;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.ui.GuessImgView;
import com.stark.guesstv.lib.ui.adapter.GuessOptionAdapter;
import com.stark.guesstv.lib.ui.adapter.GuessSelOptionAdapter;

import flc.ast.databinding.ActivityGuessBinding;
import flc.ast.utils.GuessImgPresenter;

import java.util.List;

import sqkj.futher.player.R;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.StatusBarUtils;

public class GuessActivity extends BaseMvpActivity<GuessImgPresenter, ActivityGuessBinding> implements GuessImgView {

    /**
     * Read only in createPresenter, together with guessType; both must be set before the screen
     * starts, and sIndex must lie within the TV data list.
     */
    public static int sIndex;
    public static GuessType guessType;

    private GuessSelOptionAdapter mSelOptionAdapter;
    private GuessOptionAdapter mOptionAdapter;
    /**
     * One handler and one reused task, so removeCallbacks can drop a pending advance before a new
     * one is posted.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mNextTask = new Runnable() {
        @Override
        public void run() {
            mPresenter.next();
        }
    };


    @Override
    public GuessImgPresenter createPresenter() {
        return new GuessImgPresenter(guessType, GtDataProvider.getTvData().get(sIndex));
    }

    @Override
    public void initData() {
        mPresenter.showCurTvActor();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event5);
        mDataBinding.rvOptions.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelOptionAdapter = new GuessSelOptionAdapter();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvOptions.setAdapter(mSelOptionAdapter);

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 6));
        mOptionAdapter = new GuessOptionAdapter(6);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvList.setAdapter(mOptionAdapter);

        mDataBinding.ivPrompt.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        // Status bar setup runs before the layout id is handed back.
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_guess;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.ivPrompt) {
            EventStatProxy.getInstance().statEvent4(this,
                    new IEventStat.IStatEventCallback() {
                        @Override
                        public void onStatOKCb() {
                            handleClickPrompt();
                        }
                    });
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof GuessOptionAdapter) {
            // 当有选项填完了，就不再进行填充操作.
            if (mSelOptionAdapter.isAllFilled()) {
                return;
            }

            // An option already placed in a slot cannot be used twice.
            if (mOptionAdapter.getItem(position).isSelected()) {
                return;
            }

            GuessOption item = mOptionAdapter.getItem(position);
            item.setSelected(true);
            mOptionAdapter.notifyItemChanged(position);

            mSelOptionAdapter.fillOption(item);

            // 全部填充完毕，就检查答案
            if (mSelOptionAdapter.isAllFilled()) {
                mPresenter.checkAnswer(mSelOptionAdapter.getAnswer());
            }
        } else if (adapter instanceof GuessSelOptionAdapter) {
            GuessSelOption selOption = mSelOptionAdapter.getItem(position);
            if (selOption.hasFilled()) {
                // Emptying a slot frees its option for reuse; the whole grid redraws because the
                // freed option's position is not known here.
                selOption.option.setSelected(false);
                selOption.option = null;
                mSelOptionAdapter.notifyItemChanged(position);
                mOptionAdapter.notifyDataSetChanged();
            }
        }
    }

    // Clears wrongly filled slots, then fills the first empty slot with its right option.
    private void handleClickPrompt() {
        // Earliest slot that is empty or is emptied by this pass; it alone receives the hint.
        GuessSelOption earliestUnfilledOption = null;

        List<GuessSelOption> validSelOptions = mSelOptionAdapter.getValidData();
        // Every wrong slot is cleared, not just the first. Example: slots [right, wrong, empty]
        // keep the first, clear the second and choose it, and leave the third empty.
        for (GuessSelOption selOption : validSelOptions) {
            if (selOption.hasFilled()) {
                if (!selOption.isFillRight()) {
                    selOption.option.setSelected(false);
                    selOption.option = null;
                    if (earliestUnfilledOption == null) {
                        earliestUnfilledOption = selOption;
                    }
                }
            } else {
                if (earliestUnfilledOption == null) {
                    earliestUnfilledOption = selOption;
                }
            }
        }

        // Null means every slot was already filled right, and the prompt changes nothing.
        if (earliestUnfilledOption != null) {
            GuessSelOption selOption = earliestUnfilledOption;
            List<GuessOption> validOptions = mOptionAdapter.getValidData();
            // Takes the first free option whose content equals the slot's right content; if none
            // is free, the slot stays empty, yet both lists still redraw.
            for (GuessOption option : validOptions) {
                if (selOption.rightContent.equals(option.content) && !option.isSelected()) {
                    selOption.option = option;
                    option.setSelected(true);
                    break;
                }
            }

            mSelOptionAdapter.notifyDataSetChanged();
            mOptionAdapter.notifyDataSetChanged();

            // The hint may complete the answer, so it is checked here just as after a tap.
            if (mSelOptionAdapter.isAllFilled()) {
                mPresenter.checkAnswer(mSelOptionAdapter.getAnswer());
            }
        }
    }

    @Override
    public void onShowCurTvActor(@NonNull TvActorBean bean, @NonNull List<GuessOption> options) {
        mDataBinding.tvPassNum.setText(getString(R.string.gt_pass_num_fmt, bean.id));
        mDataBinding.ivGuessImg.setImageBitmap(GtDataProvider.getGuessImgBitmap(bean.imgName));
        // New slot and option lists replace the old ones, which drops the previous round's
        // selection state.
        mSelOptionAdapter.setNewInstance(GtOptionGenerator.generateEmptySelOptions(bean));
        mOptionAdapter.setNewInstance(options);
    }

    @Override
    public void onCheckAnswerRet(boolean isRight) {
        AnswerFeedback.onAnswer(isRight);
        // Only a right answer advances, after 2000 ms; a right answer checked again before then
        // replaces the pending advance. A wrong answer leaves the slots filled until they are
        // tapped to clear.
        if (isRight) {
            mHandler.removeCallbacks(mNextTask);
            mHandler.postDelayed(mNextTask, 2000);
        }
    }

    @Override
    public void onCompleteAllPass() {
        ToastUtils.c(R.string.gt_no_next_pass);
    }

    @Override
    public IView getIView() {
        // Hands this activity to the base class as the presenter's view.
        return this;
    }
}
