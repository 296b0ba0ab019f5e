// Stand-in for kotlin.coroutines.Continuation (as suspend lambdas receive it), handed on to it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
}
