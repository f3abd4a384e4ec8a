package markers;

/**
 * Stand-in name: Kotlin's KMappedMarker (marks a read-only Kotlin collection type). A plain
 * sub-interface, so Kotlin's instanceof checks still see the marker.
 */
public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
