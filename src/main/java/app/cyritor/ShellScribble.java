/*
 * An immutable triple of id, notebook id and title with value equality over all three fields. Each
 * field must be non-null, since hashCode and equals call methods on them.
 */
package app.cyritor;

public final class ShellScribble {
    public final String id;
    public final String notebookId;
    public final String title;

    public ShellScribble(String id, String notebookId, String title) {
        this.id = id;
        this.notebookId = notebookId;
        this.title = title;
    }

    @Override
    public String toString() {
        return "ShellScribble(id=" + id + ", notebookId=" + notebookId + ", title=" + title + ")";
    }

    @Override
    public int hashCode() {
        // Combines id, notebookId and title in that order with a factor of 31.
        int i0 = id.hashCode() * 31;
        int i1 = (i0 + notebookId.hashCode()) * 31;
        return i1 + title.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShellScribble)) {
            return false;
        }
        ShellScribble that = (ShellScribble) other;
        if (!id.equals(that.id)) {
            return false;
        }
        if (!notebookId.equals(that.notebookId)) {
            return false;
        }
        return title.equals(that.title);
    }
}
