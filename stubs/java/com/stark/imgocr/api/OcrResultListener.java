// Stand-in for the OCR library's result listener; data is a List of OcrRetBean.Word, or null.
package com.stark.imgocr.api;

import androidx.annotation.Nullable;

public interface OcrResultListener {
    void onResult(String code, String msg, @Nullable Object data);
}
