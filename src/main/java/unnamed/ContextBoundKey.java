/*
 * Value key made of a context, a repository handle, a timestamp and a key configuration, with
 * equals and hashCode both covering all four fields.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextBoundKey {
    public final Context context;
    public final RepositoryHandle repository;
    public final long timestampMillis;
    public final KeyConfiguration config;

    public ContextBoundKey(Context context, RepositoryHandle repository, long timestampMillis, KeyConfiguration config) {
        this.context = context;
        this.repository = repository;
        this.timestampMillis = timestampMillis;
        this.config = config;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be of exactly this
        // class, so subclasses never compare equal.
        if (this != obj) {
            Class cls = obj != null ? obj.getClass() : null;
            if (ContextBoundKey.class.equals(cls)) {
                obj.getClass();
                ContextBoundKey other = (ContextBoundKey) obj;
                // The timestamp, an unsigned long, is compared by its bits.
                if (!Intrinsics.areEqual(this.context, other.context) || !Intrinsics.areEqual(this.repository, other.repository) || this.timestampMillis != other.timestampMillis || !this.config.equals(other.config)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash multiplies the context hash by 31, adds the repository hash and multiplies by
        // 31 again. It then mixes in the timestamp through hashWithLong and adds the config hash,
        // so it uses the same fields that equals compares.
        return this.config.hashCode() + CommonHelpers.hashWithLong((this.repository.hashCode() + (this.context.hashCode() * 31)) * 31, 31, this.timestampMillis);
    }
}
