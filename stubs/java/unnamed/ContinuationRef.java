// Stand-in for kotlin.coroutines.Continuation (as compiled suspend functions receive it); a Resumable.
package unnamed;

public interface ContinuationRef extends Resumable {
}
