// Stand-in for the video editing library's listener; called on the main thread.
package com.stark.ve.core;

public interface IEditorListener {

    void onFailed(String msg);

    void onSuccess(String savedPath);

    /** @param progress 0 to 100 */
    void onProgress(int progress);
}
