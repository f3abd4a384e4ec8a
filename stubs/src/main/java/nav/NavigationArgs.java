package nav;

import androidx.navigation.NavArgs;

/** Stand-in name: AndroidX Navigation's NavArgs marker, implemented by the generated nav Args classes. */
public interface NavigationArgs extends NavArgs {
}
