/*
 * Feeds results through TranslateCallbackWrapper with the tag "hello|en". Each call must reach the
 * inner callback unchanged and in order. Only a successful result with non-empty text writes a
 * file, holding the result as JSON, to the app's cache/cache folder. A second wrapper with another
 * tag and a null inner callback adds a second file. A data value that is not a TranslateRet throws
 * ClassCastException.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stark.common.other.TranslateCallbackWrapper;
import stark.common.other.bean.TranslateRet;

/** The wrapper forwards every result and caches only a non-empty translation under its tag. */
@RunWith(RobolectricTestRunner.class)
public class TranslateJobsTest {

    @Test
    public void forwardsAllCachesNonEmpty() throws Exception {
        List<Object[]> got = new ArrayList<>();
        // The inner callback records each call as a (success, message, data) triple so the order
        // and the values can be compared.
        TranslateCallbackWrapper w = new TranslateCallbackWrapper(null, "hello|en",
                (suc, msg, data) -> got.add(new Object[]{suc, msg, data}));
        File dir = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "cache");
        TranslateRet empty = new Gson().fromJson("{\"result\":\"\"}", TranslateRet.class);
        w.onResult(false, "none", null);
        w.onResult(true, "empty", empty);
        // The folder may not exist yet, which counts as zero files; the failed result and the
        // empty one wrote nothing.
        assertEquals(0, dir.exists() ? dir.list().length : 0);
        TranslateRet ret = new Gson().fromJson("{\"result\":\"你好\"}", TranslateRet.class);
        w.onResult(true, "ok", ret);
        assertArrayEquals(new Object[]{false, "none", null}, got.get(0));
        assertArrayEquals(new Object[]{true, "empty", empty}, got.get(1));
        assertArrayEquals(new Object[]{true, "ok", ret}, got.get(2));
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        // Read as UTF-8 so the non-ASCII text compares exactly with the cached JSON.
        assertEquals("{\"result\":\"你好\"}", new String(Files.readAllBytes(files[0].toPath()), "UTF-8"));
        // A different tag makes a separate file, and a null inner callback does not stop caching.
        new TranslateCallbackWrapper(null, "other", null).onResult(true, "ok", ret);
        assertEquals(2, dir.list().length);
        assertThrows(ClassCastException.class, () -> w.onResult(true, "bad", "text"));
        // The count stays at three, so the bad call threw before it was forwarded.
        assertEquals(3, got.size());
    }
}
