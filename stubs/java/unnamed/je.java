// Stand-in for AndroidX BackEventCompat under its minified name: c is the gesture's progress.
package unnamed;

public final class je {
    public float c;
}
