// Stand-in for the OCR library's recognizer, handing on to tesseract (system property ocr.tesseract names the binary).
package com.stark.imgocr.api;

import android.graphics.Bitmap;

import com.stark.imgocr.api.bean.OcrRetBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class OcrApi {

    private final File mDir;

    public OcrApi(File dir) {
        mDir = dir;
    }

    /** Lines of text in the bitmap; words stay null when there are none. */
    public OcrRetBean recognize(Bitmap bitmap) {
        if (bitmap == null) {
            return fail("no image");
        }
        try {
            File f = File.createTempFile("ocr", ".png", mDir);
            try (OutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return read(f);
        } catch (Exception e) {
            return fail(e.toString());
        }
    }

    private OcrRetBean read(File image) {
        try {
            Process p = new ProcessBuilder(System.getProperty("ocr.tesseract", "tesseract"),
                    image.getPath(), "stdout", "-l", "eng").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                return fail("tesseract failed");
            }
            OcrRetBean ret = new OcrRetBean();
            ret.code = "0";
            List<OcrRetBean.Word> words = new ArrayList<>();
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) words.add(new OcrRetBean.Word(line.trim()));
            }
            ret.words = words.isEmpty() ? null : words;
            return ret;
        } catch (Exception e) {
            return fail(e.toString());
        } finally {
            image.delete();
        }
    }

    /** Fetches the image at url, then reads it; the callback runs on the main thread. */
    public void imgUrlOcr(Object owner, String url, OcrRetCallback callback) {
        RxUtil.create(owner, new RxUtil.Callback<OcrRetBean>() {
            @Override
            public void doBackground(ObservableEmitter<OcrRetBean> emitter) {
                try (InputStream in = new URL(url).openStream()) {
                    File f = File.createTempFile("ocr", ".img", mDir);
                    Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    emitter.onNext(read(f));
                } catch (Exception e) {
                    emitter.onNext(fail(e.toString()));
                }
            }

            @Override
            public void accept(OcrRetBean ret) {
                callback.onResult(ret.code, ret.msg, ret.words);
            }
        });
    }

    private static OcrRetBean fail(String msg) {
        OcrRetBean ret = new OcrRetBean();
        ret.code = "-1";
        ret.msg = msg;
        return ret;
    }
}
