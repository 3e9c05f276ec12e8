// Stand-in for the short speech recognizer: ffmpeg makes 16 kHz mono, pocketsphinx (English model) reads it.
package com.stark.speechrec.lib;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.RxUtil;

public class ShortSpeechRecognizer {

    private static final ShortSpeechRecognizer INSTANCE = new ShortSpeechRecognizer();

    public static ShortSpeechRecognizer getInstance() {
        return INSTANCE;
    }

    /** Recognises the audio file at path; the callback runs on the main thread. */
    public void startRecognize(Object owner, String path, ResultCallback<ShortSpeechRecRet> callback) {
        RxUtil.create(owner, new RxUtil.Callback<Object>() {
            @Override
            public void doBackground(ObservableEmitter<Object> emitter) {
                try {
                    emitter.onNext(recognize(path));
                } catch (Exception e) {
                    emitter.onNext(e.toString());
                }
            }

            @Override
            public void accept(Object o) {
                if (o instanceof ShortSpeechRecRet) {
                    callback.onResult(true, "", (ShortSpeechRecRet) o);
                } else {
                    callback.onResult(false, (String) o, null);
                }
            }
        });
    }

    private static ShortSpeechRecRet recognize(String path) throws Exception {
        File wav = File.createTempFile("speech", ".wav");
        try {
            run(System.getProperty("speech.ffmpeg", "ffmpeg"), "-v", "error", "-y", "-i", path,
                    "-ar", "16000", "-ac", "1", "-c:a", "pcm_s16le", wav.getPath());
            String text = run(System.getProperty("speech.pocketsphinx", "pocketsphinx_continuous"),
                    "-infile", wav.getPath(), "-logfn", "/dev/null");
            ShortSpeechRecRet ret = new ShortSpeechRecRet();
            ret.result = new ArrayList<>();
            if (!text.trim().isEmpty()) ret.result.add(text.trim().replaceAll("\\s+", " "));
            return ret;
        } finally {
            wav.delete();
        }
    }

    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IllegalStateException(cmd[0] + " failed on " + cmd[cmd.length - 1]);
        }
        return out;
    }
}
