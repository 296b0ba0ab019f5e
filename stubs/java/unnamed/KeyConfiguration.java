// Stand-in for the configuration a ContextBoundKey names; equal only to itself.
package unnamed;

public final class KeyConfiguration {
}
