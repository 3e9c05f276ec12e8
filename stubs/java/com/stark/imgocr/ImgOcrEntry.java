// Stand-in for the OCR library's entry: holds the recognizer the screens use.
package com.stark.imgocr;

import android.content.Context;

import com.stark.imgocr.api.OcrApi;

public class ImgOcrEntry {

    public static OcrApi ocrApi;

    /** Called once by the application at start. */
    public static void init(Context context) {
        ocrApi = new OcrApi(context.getCacheDir());
    }
}
