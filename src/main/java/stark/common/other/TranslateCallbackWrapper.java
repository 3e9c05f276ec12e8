/*
 * Wraps a ResultCallback so each translation result with non-empty text is passed to i.c under
 * this tag before reaching the wrapped callback.
 */
package stark.common.other;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.i;
import com.blankj.utilcode.util.x;

import stark.common.base.ResultCallback;
import stark.common.other.bean.TranslateRet;

/**
 * 用于保存翻译结果
 */
public class TranslateCallbackWrapper implements ResultCallback {

    public final ResultCallback callback;
    public final String tag;

    public TranslateCallbackWrapper(TranslateManager manager, String tag, ResultCallback callback) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean suc, String msg, @Nullable Object object) {
        // object must be null or a TranslateRet, since any other type makes this cast throw.
        TranslateRet result = (TranslateRet) object;
        if (result != null && !TextUtils.isEmpty(result.getResult())) {
            i.c(tag, x.d(result));
        }
        // A null callback is allowed, and then nothing is forwarded.
        if (callback != null) {
            callback.onResult(suc, msg, result);
        }
    }
}
