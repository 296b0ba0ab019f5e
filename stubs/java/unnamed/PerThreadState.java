// Stand-in for the per-thread state object ThreadLocalProvider kind 2 hands out (one fresh instance per thread).
package unnamed;

public final class PerThreadState {
}
