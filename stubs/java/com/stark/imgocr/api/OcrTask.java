// Stand-in for the OCR library's task: reads a bitmap's text off the main thread.
package com.stark.imgocr.api;

import android.graphics.Bitmap;

import com.stark.imgocr.api.bean.OcrRetBean;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class OcrTask implements RxUtil.Callback<OcrRetBean> {

    private final OcrApi mApi;
    private final Bitmap mBitmap;
    private final OcrResultListener mListener;

    public OcrTask(OcrApi api, Bitmap bitmap, Object owner, OcrResultListener listener) {
        mApi = api;
        mBitmap = bitmap;
        mListener = listener;
    }

    @Override
    public void doBackground(ObservableEmitter<OcrRetBean> emitter) {
        emitter.onNext(mApi.recognize(mBitmap));
    }

    @Override
    public void accept(OcrRetBean ret) {
        mListener.onResult(ret.code, ret.msg, ret.words);
    }
}
