// Stand-in for the OCR library's network client: the image at a link is fetched and read by tesseract.
package com.stark.imgocr.api;

import com.blankj.utilcode.util.x0;

public class OcrClient {

    public final OcrConfig config;
    public final OcrApi api;

    public OcrClient(OcrConfig config) {
        this.config = config;
        this.api = new OcrApi(x0.a().getCacheDir());
    }
}
