/*
 * Answers two permission questions. hasPermission checks whether the app's own manifest requests a
 * permission, using the package info's requested list. hasAllPermissions checks whether each given
 * permission is currently granted.
 */
package app.cyritor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.PackageFlags;

public final class PermissionHelper {
    public static boolean hasPermission(Context context, String permission) {
        String[] permissions = null;
        try {
            PackageInfo packageInfo;
            PackageManager packageManager = context.getPackageManager();
            // API 33 and later take the flags from PackageFlags; older versions pass
            // GET_PERMISSIONS.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                String string = context.getPackageName();
                packageInfo = packageManager.getPackageInfo(string, PackageFlags.permissionsFlags());
            } else {
                String string = context.getPackageName();
                packageInfo = packageManager.getPackageInfo(string, PackageManager.GET_PERMISSIONS);
            }
            if (packageInfo != null) {
                permissions = packageInfo.requestedPermissions;
            }
        }
        catch (Exception ignored) {
            // Any lookup failure is treated as no requested permissions, so the method returns
            // false.
            permissions = null;
        }
        // A requested permission counts even when the user has not granted it.
        if (permissions != null && permissions.length != 0) {
            List list = CollectionsKt.listOf(Arrays.copyOf(permissions, permissions.length));
            if (new ArrayList<>(list).contains(permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAllPermissions(Context context, String[] permissions) {
        // Stops at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) continue;
            return false;
        }
        return true;
    }
}
