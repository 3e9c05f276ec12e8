// Stand-in for the maker's resource API: asks the resource server at sBaseUrl (this machine)
// instead of the hosts the code names.
package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBeanExtraData;

public class StkResApi {

    /** Scheme and host every request goes to; set by the system property stk.res.url. */
    public static String sBaseUrl = System.getProperty("stk.res.url", "http://127.0.0.1:8090");

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static <T> void getTagResourceListWithExtraData(Object owner, String url, Map<String, ?> params, boolean cache,
                                                           Class<T> extraClass, ResultCallback<List<StkResBeanExtraData<T>>> callback) {
        Uri.Builder builder = Uri.parse(sBaseUrl + Uri.parse(url).getPath()).buildUpon();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            builder.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        String target = builder.build().toString();
        new Thread(() -> {
            boolean ok = false;
            String msg;
            List<StkResBeanExtraData<T>> list = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
                int code = conn.getResponseCode();
                InputStream in = code == 200 ? conn.getInputStream() : conn.getErrorStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; in != null && (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                conn.disconnect();
                msg = out.toString(StandardCharsets.UTF_8.name());
                if (code == 200) {
                    list = new Gson().fromJson(msg, TypeToken.getParameterized(List.class,
                        TypeToken.getParameterized(StkResBeanExtraData.class, extraClass).getType()).getType());
                    ok = true;
                    msg = "success";
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            boolean success = ok;
            String message = msg;
            List<StkResBeanExtraData<T>> data = list;
            MAIN.post(() -> callback.onResult(success, message, data));
        }).start();
    }
}
