// Stand-in for the utility library's disk cache, one file a key under the app's cache folder.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class i {

    /** Stores value under key; a failed write stores nothing. */
    public static void c(String key, String value) {
        File dir = new File(x0.a().getCacheDir(), "cache");
        File file = new File(dir, md5(key));
        dir.mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            file.delete();
        }
    }

    private static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
