/*
 * Value holder for one content-capture event: an integer id, a timestamp, an event type and an
 * optional view structure. Equality, hash and string form all use the four fields together, and
 * the structure may be null.
 */
package unnamed;

import androidx.compose.ui.contentcapture.ContentCaptureEventType;
import androidx.core.view.ViewStructureCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final ContentCaptureEventType type;
    public final ViewStructureCompat structureCompat;

    public ContentCaptureEvent(int i, long j, ContentCaptureEventType type, ViewStructureCompat structureCompat) {
        this.id = i;
        this.timestamp = j;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentCaptureEvent) {
                ContentCaptureEvent other = (ContentCaptureEvent) obj;
                // The type is compared with ==, and the structure goes through
                // Intrinsics.areEqual, so two events that both have a null structure still count
                // as equal.
                return this.id == other.id && this.timestamp == other.timestamp && this.type == other.type && Intrinsics.areEqual(this.structureCompat, other.structureCompat);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds in the id and timestamp with multiplier 31, then adds the type. The nullable
        // structure comes last, and a null structure adds 0.
        int e = DataClassSupport.addLongHash(Integer.hashCode(this.id) * 31, 31, this.timestamp);
        int hashCode = (this.type.hashCode() + e) * 31;
        ViewStructureCompat structure = this.structureCompat;
        return hashCode + (structure == null ? 0 : structure.hashCode());
    }

    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
