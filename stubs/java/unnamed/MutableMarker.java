// Stand-in for kotlin.jvm.internal.markers.KMutableSet (a KMappedMarker that may be changed).
package unnamed;

public interface MutableMarker extends KotlinMarker {
}
