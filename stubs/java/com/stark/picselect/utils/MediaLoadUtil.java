// Stand-in for the picture picker's loader: images or videos from the device's storage folders.
package com.stark.picselect.utils;

import android.content.Context;

import com.stark.picselect.config.SelectConfig;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;

public class MediaLoadUtil {

    public static List<SelectMediaEntity> loadMedia(Context context, SelectConfig.LoadType type) {
        boolean photo = type == SelectConfig.LoadType.PHOTO;
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File f : MediaLoader.scan(photo ? "jpg|jpeg|png|gif|webp|bmp" : "mp4|3gp|mkv|webm|avi|mov")) {
            list.add(new SelectMediaEntity(f.getPath(), photo ? MediaType.Type.IMAGE : MediaType.Type.VIDEO));
        }
        return list;
    }
}
