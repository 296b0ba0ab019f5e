// Stand-in for a library's shared defaults object (DefaultsHolder.DEFAULTS).
package unnamed;

public final class Defaults {
}
