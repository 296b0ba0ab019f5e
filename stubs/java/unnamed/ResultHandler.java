// Stand-in for AndroidX ActivityResultCallback.
package unnamed;

public interface ResultHandler {
    void onActivityResult(Object result);
}
