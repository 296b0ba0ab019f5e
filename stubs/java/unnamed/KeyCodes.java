// Stand-in for Compose's Key(nativeKeyCode): the key code in the upper 32 bits.
package unnamed;

public final class KeyCodes {
    public static long fromNativeKeyCode(int keyCode) {
        return (long) keyCode << 32;
    }
}
