// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: fetches the emoji font from its provider.
package unnamed;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;

public final class FontLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final Context context;
    public final FontRequest request;

    public FontLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    /**
     * A null executor throws here, where emoji2 makes its own background executor; onLoaded gets a
     * Typeface, not emoji2's MetadataRepo.
     */
    public void load(InitCallback callback) {
        Executor executor;
        synchronized (lock) {
            executor = this.executor;
        }
        executor.execute(() -> {
            try {
                FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                FontsContract.FontInfo[] fonts = result.getFonts();
                if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK || fonts.length == 0
                        || fonts[0].getResultCode() != FontsContract.Columns.RESULT_CODE_OK) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                callback.onLoaded(FontsContract.buildTypeface(context, null, fonts));
            } catch (Throwable th) {
                callback.onFailed(th);
            }
        });
    }
}
