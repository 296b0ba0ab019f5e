// Stand-in for AndroidX OnBackPressedCallback under its minified name: a() cancelled, b() pressed, c() progressed, d() setEnabled.
package unnamed;

public abstract class kt0 {
    private boolean enabled;

    public kt0(boolean enabled) {
        this.enabled = enabled;
    }

    public void a() {
    }

    public abstract void b();

    public void c(je event) {
    }

    public final void d(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
