// Stand-in for the repository a ContextBoundKey names; equal only to itself.
package unnamed;

public final class RepositoryHandle {
}
