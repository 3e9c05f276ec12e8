// Stand-in for the reader library's document finder: documents from the device's storage folders.
package com.stark.novelreader.book.utils.media;

import java.io.File;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public class MediaStoreHelper {

    public interface MediaResultCallback {
        void onResultCallback(List<File> files);
    }

    /** Searches off the main thread; the callback runs on the main thread. */
    public static void getAllBookFile(Object owner, MediaResultCallback callback) {
        RxUtil.create(owner, new RxUtil.Callback<List<File>>() {
            @Override
            public void doBackground(ObservableEmitter<List<File>> emitter) {
                emitter.onNext(MediaLoader.scan("txt|pdf|doc|docx|xls|xlsx|ppt|pptx"));
            }

            @Override
            public void accept(List<File> files) {
                callback.onResultCallback(files);
            }
        });
    }
}
