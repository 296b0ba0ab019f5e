// Stand-in for wry's package-info flags helper (API 33+).
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {
    /** GET_PERMISSIONS (4096): the package info lists the requested permissions. */
    public static PackageManager.PackageInfoFlags permissionsFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS);
    }
}
