// Stand-in for the video editing library's editor: hands the work on to ffmpeg.
package com.stark.ve.core.epeditor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stark.ve.core.IEditorListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;

public class EpVideoEditor {

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public EpVideoEditor(Context context) {
    }

    /** @return the containers ffmpeg writes with its default codecs */
    public List<VideoFormat> getVideoFormats() {
        List<VideoFormat> formats = new ArrayList<>();
        for (String suffix : new String[]{".mp4", ".avi", ".mkv", ".mov", ".flv", ".wmv"}) {
            formats.add(new VideoFormat(suffix));
        }
        return formats;
    }

    /** Writes path in format to a new file of the app's folder, in the background. */
    public void convertFormat(String path, VideoFormat format, IEditorListener listener) {
        String out = FileUtil.generateFilePath("/convert", format.getSuffix());
        new Thread(() -> {
            try {
                Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-hide_banner",
                        "-nostats", "-y", "-i", path, "-progress", "pipe:1", out).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
                double total = 0;
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher m = DURATION.matcher(line);
                    if (m.find()) {
                        total = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                                + Double.parseDouble(m.group(3));
                    } else if (line.startsWith("out_time_us=") && total > 0 && !line.endsWith("N/A")) {
                        int progress = (int) Math.min(100, Long.parseLong(line.substring(12)) / 1e4 / total);
                        mHandler.post(() -> listener.onProgress(progress));
                    }
                }
                if (p.waitFor() != 0) {
                    throw new IllegalStateException("ffmpeg exit " + p.exitValue());
                }
                mHandler.post(() -> {
                    listener.onProgress(100);
                    listener.onSuccess(out);
                });
            } catch (Exception e) {
                new java.io.File(out).delete();
                mHandler.post(() -> listener.onFailed(e.getMessage()));
            }
        }).start();
    }
}
