// Stand-in for the guessing library's picture-guess screen contract.
package com.stark.guesstv.lib.ui;

import androidx.annotation.NonNull;

import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

public interface GuessImgView extends IView {

    void onShowCurTvActor(@NonNull TvActorBean bean, @NonNull List<GuessOption> options);

    void onCheckAnswerRet(boolean isRight);

    void onCompleteAllPass();
}
