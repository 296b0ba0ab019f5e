// Stand-in for emoji2's BackgroundDefaultLoader callback: passes the answer on, then stops the loader's executor.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderCallback extends InitCallback {
    public final InitCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(InitCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object repo) {
        try {
            callback.onLoaded(repo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
