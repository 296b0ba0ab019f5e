// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback.
package unnamed;

public abstract class InitCallback {
    /** repo: what the loader produced (here the emoji Typeface). */
    public abstract void onLoaded(Object repo);

    public abstract void onFailed(Throwable throwable);
}
