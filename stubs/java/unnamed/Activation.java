// Stand-in for the active-state marker ValueHolderState installs on resume.
package unnamed;

public final class Activation {
    public final boolean active;

    public Activation(boolean active) {
        this.active = active;
    }
}
