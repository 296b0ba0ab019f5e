/*
 * Holds one shared Defaults instance, created when this class is initialized.
 */
package unnamed;

public abstract class DefaultsHolder {

    public static final Defaults DEFAULTS = new Defaults();
}
