// Stand-in for kotlin.io.FilesKt.readText/writeText with UTF-8.
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileText {
    public static String readText(File file) {
        return FilesKt.readText(file, TextCharsets.DEFAULT);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, TextCharsets.DEFAULT);
    }
}
