// Stand-in for the maker's permission helper: asks the platform through the resumed activity.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    private static Activity sTop;
    private final String[] mPermissions;
    private final boolean mManageStorage;
    private ACallback mCallback;

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    private StkPermissionHelper(String[] permissions, boolean manageStorage) {
        List<String> list = new ArrayList<>();
        boolean media = Build.VERSION.SDK_INT >= 33;
        for (String p : permissions) {
            if (p.equals("stark.permission.ACCESS_IMAGE_VIDEO")) {
                list.add(media ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                if (media) list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else if (p.equals("stark.permission.ACCESS_AUDIO")) {
                list.add(media ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                list.add(p);
            }
        }
        mPermissions = list.toArray(new String[0]);
        mManageStorage = manageStorage;
    }

    /** Called once by the application at start: keeps the resumed activity to ask through. */
    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) { sTop = a; }
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) { if (sTop == a) sTop = null; }
        });
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions, false);
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(new String[0], true);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    private boolean granted() {
        if (mManageStorage && Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())) {
            return false;
        }
        for (String p : mPermissions) {
            if (ContextCompat.checkSelfPermission(com.blankj.utilcode.util.x0.a(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void done() {
        if (mCallback == null) return;
        if (granted()) mCallback.onGranted();
        else mCallback.onDenied();
    }

    public void request() {
        if (granted() || !(sTop instanceof ComponentActivity)) {
            done();
            return;
        }
        ComponentActivity act = (ComponentActivity) sTop;
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        if (mManageStorage) {
            ActivityResultLauncher<Intent> l = act.getActivityResultRegistry().register("stk_perm",
                    new ActivityResultContracts.StartActivityForResult(), r -> { holder[0].unregister(); done(); });
            holder[0] = l;
            l.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + act.getPackageName())));
        } else {
            ActivityResultLauncher<String[]> l = act.getActivityResultRegistry().register("stk_perm",
                    new ActivityResultContracts.RequestMultiplePermissions(), r -> { holder[0].unregister(); done(); });
            holder[0] = l;
            l.launch(mPermissions);
        }
    }
}
