package app.cyritor;

import unnamed.SimpleRegex;

public final class Native_shellKt {
    /**
     * Slugs are 1 to 40 lowercase letters, digits or hyphens.
     */
    public static final SimpleRegex slugPattern = new SimpleRegex("[a-z0-9-]{1,40}");
}
