// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under its second name; the same as KotlinMarker.
package unnamed;

public interface MappedMarker extends KotlinMarker {
}
