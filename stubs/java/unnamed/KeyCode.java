// Stand-in for Compose's Key constants and Key.equals.
package unnamed;

import android.view.KeyEvent;

public final class KeyCode {
    public static final long DIRECTION_CENTER = KeyCodes.fromNativeKeyCode(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long ENTER = KeyCodes.fromNativeKeyCode(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = KeyCodes.fromNativeKeyCode(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long SPACEBAR = KeyCodes.fromNativeKeyCode(KeyEvent.KEYCODE_SPACE);

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
