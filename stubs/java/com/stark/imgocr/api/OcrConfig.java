// Stand-in for the OCR client's settings; the keys are kept, the local recognizer needs none.
package com.stark.imgocr.api;

public class OcrConfig {

    public final int type;
    public final String apiKey;
    public final String secretKey;

    public OcrConfig(int type, String apiKey, String secretKey) {
        this.type = type;
        this.apiKey = apiKey;
        this.secretKey = secretKey;
    }
}
