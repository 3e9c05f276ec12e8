// Stand-in for the guessing library's data: dramas and actors from assets/guesstv/data.json, images beside it.
package com.stark.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.x0;
import com.google.gson.Gson;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class GtDataProvider {

    private static Data sData;

    private static class Data {
        List<TvActorBean> tv;
        List<TvActorBean> actor;
    }

    private static synchronized Data data() {
        if (sData == null) {
            try (InputStream in = x0.a().getAssets().open("guesstv/data.json")) {
                sData = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sData;
    }

    public static List<TvActorBean> getTvData() {
        return data().tv;
    }

    public static List<TvActorBean> getActorData() {
        return data().actor;
    }

    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = x0.a().getAssets().open("guesstv/" + imgName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
