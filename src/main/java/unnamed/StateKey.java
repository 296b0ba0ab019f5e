/*
 * Wraps a KeySource so that equality follows the source and the hash is the source's hash times
 * 31.
 */
package unnamed;

public final class StateKey {
    public final KeySource source;

    public StateKey(KeySource source) {
        this.source = source;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof StateKey) && this.source.equals(((StateKey) obj).source);
    }

    public final int hashCode() {
        return this.source.hashCode() * 31;
    }
}
