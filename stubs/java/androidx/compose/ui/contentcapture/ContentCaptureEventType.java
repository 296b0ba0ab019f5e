// Stand-in for Compose's ContentCaptureEventType.
package androidx.compose.ui.contentcapture;

public enum ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
