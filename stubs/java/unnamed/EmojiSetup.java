// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (its load posts BackgroundTask kind 2).
package unnamed;

import android.content.Context;

public final class EmojiSetup {
    public final Context context;

    public EmojiSetup(Context context) {
        this.context = context.getApplicationContext();
    }
}
