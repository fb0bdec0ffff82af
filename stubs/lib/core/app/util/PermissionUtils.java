// Stand-in for the maker's permission helper: asks the system for what is not held yet.
package lib.core.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

public class PermissionUtils {
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(Activity activity, String[] permissions, String tip, PermissionCallback callback) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
                ((ComponentActivity) activity).getActivityResultRegistry().register("permission", new ActivityResultContracts.RequestMultiplePermissions(),
                        result -> { if (result.containsValue(false)) callback.onDenied(); else callback.onGranted(); }).launch(permissions);
                return;
            }
        }
        callback.onGranted();
    }
}
