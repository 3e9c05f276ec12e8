// Stand-in for the maker's answer feedback: a toast saying right or wrong.
package Jni;

import com.blankj.utilcode.util.ToastUtils;

public class AnswerFeedback {

    public static void onAnswer(boolean isRight) {
        ToastUtils.b(isRight ? "Right!" : "Wrong, try again");
    }
}
