/*
 * Holds the slug pattern: one to forty lowercase letters, digits or hyphens.
 */
package app.cyritor;

import kotlin.text.Regex;

public final class Native_shellKt {
    public static final Regex slugPattern = new Regex("[a-z0-9-]{1,40}");
}
