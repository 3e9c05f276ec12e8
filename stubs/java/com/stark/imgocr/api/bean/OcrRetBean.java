// Stand-in for the OCR library's result: the recognised lines.
package com.stark.imgocr.api.bean;

import java.util.List;

public class OcrRetBean {

    public String code;
    public String msg;
    public List<Word> words;

    public static class Word {
        private final String words;

        public Word(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }
    }
}
