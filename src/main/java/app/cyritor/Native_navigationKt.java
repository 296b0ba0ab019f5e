/*
 * Parses the navigation JSON that the page sends into a ShellNavigation, checking every field on
 * the way. Colors must be #RRGGBBAA strings and are converted to Android ARGB ints. Ids must match
 * a short safe-character pattern, and text fields are cut to fixed lengths. Any missing required
 * field or bad color makes the whole parse return null.
 */
package app.cyritor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.CharsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public final class Native_navigationKt {
    /**
     * Both regexes are used with matches, which must cover the whole string, so partial matches
     * are rejected.
     */
    public static final Regex colorPattern = new Regex("#[0-9a-fA-F]{8}");
    /**
     * One to 80 letters, digits, underscores or hyphens.
     */
    public static final Regex idPattern = new Regex("[A-Za-z0-9_-]{1,80}");

    public static final int parseColor(JSONObject source, String key) throws JSONException {
        String string = source.getString(key);
        if (!colorPattern.matches(string)) {
            String message = "Invalid color " + key;
            throw new IllegalArgumentException(message.toString());
        }
        String digits = string.substring(1);
        CharsKt.checkRadix(16);
        // Parsed as long because eight hex digits can exceed the int range.
        long value = Long.parseLong(digits, 16);
        // #RRGGBBAA to ARGB
        return (int)(value >>> 8L | (value & 255L) << 24);
    }

    public static final ShellNavigation parseNavigation(String json) {
        ShellNavigation shellNavigation;
        try {
            JSONObject source = new JSONObject(json);
            JSONObject colors = source.getJSONObject("palette");
            JSONArray scribbles = source.getJSONArray("scribbles");
            // Only the first 50 scribbles are read; later entries are ignored.
            IntRange range = RangesKt.until(0, Math.min(scribbles.length(), 50));
            ArrayList<ShellScribble> list = new ArrayList<>();
            IntIterator iterator = (IntIterator)range.iterator();
            while (true) {
                // The loop ends by building the result once every index in the range has been
                // read.
                if (!iterator.hasNext()) {
                    // workspace and accountName keep at most 120 characters and initials at most
                    // 2; missing values become empty strings.
                    String workspace = StringsKt.take(source.optString("workspace", ""), 120);
                    String accountName = StringsKt.take(source.optString("accountName", ""), 120);
                    String initials = StringsKt.take(source.optString("initials", ""), 2);
                    int accountColor = Native_navigationKt.parseColor(source, "accountColor");
                    boolean writable = source.optBoolean("writable");
                    boolean platform = source.optBoolean("platform");
                    String activeId = source.optString("activeId", "");
                    // An activeId that fails the pattern, including the empty default, is stored
                    // as null.
                    String validActiveId = idPattern.matches(activeId) ? activeId : null;
                    boolean dark = source.optBoolean("dark");
                    // Each of the eleven palette keys is required; a single missing or malformed
                    // color sends control to the catch and the result is null.
                    ShellPalette palette = new ShellPalette(Native_navigationKt.parseColor(colors, "page"), Native_navigationKt.parseColor(colors, "drawer"), Native_navigationKt.parseColor(colors, "raised"), Native_navigationKt.parseColor(colors, "ink"), Native_navigationKt.parseColor(colors, "strong"), Native_navigationKt.parseColor(colors, "muted"), Native_navigationKt.parseColor(colors, "faint"), Native_navigationKt.parseColor(colors, "line"), Native_navigationKt.parseColor(colors, "hover"), Native_navigationKt.parseColor(colors, "accent"), Native_navigationKt.parseColor(colors, "onAccent"));
                    shellNavigation = new ShellNavigation(workspace, accountName, initials, accountColor, writable, platform, validActiveId, dark, palette, list);
                    break;
                }
                JSONObject raw = scribbles.getJSONObject(iterator.nextInt());
                // getString throws when id or notebookId is missing, which fails the whole parse,
                // while a present but badly formed id only drops that scribble.
                String id = raw.getString("id");
                String notebookId = raw.getString("notebookId");
                ShellScribble scribble = null;
                if (idPattern.matches(id)) {
                    if (idPattern.matches(notebookId)) {
                        // Titles are optional and cut to 200 characters.
                        String title = StringsKt.take(raw.optString("title", ""), 200);
                        scribble = new ShellScribble(id, notebookId, title);
                    }
                }
                if (scribble != null) {
                    list.add(scribble);
                }
            }
        }
        catch (Exception invalid) {
            shellNavigation = null;
        }
        return shellNavigation;
    }
}
