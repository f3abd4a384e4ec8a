package bd;

/** Stand-in name: Hilt's GeneratedComponent marker, which the app's components implement. */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
