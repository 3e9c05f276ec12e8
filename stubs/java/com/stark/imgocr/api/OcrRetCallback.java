// Stand-in for the OCR client's result callback; data is a List of OcrRetBean.Word, or null.
package com.stark.imgocr.api;

import androidx.annotation.Nullable;

public interface OcrRetCallback {
    void onResult(String code, String msg, @Nullable Object data);
}
