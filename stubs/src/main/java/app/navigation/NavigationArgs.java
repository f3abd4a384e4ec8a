package app.navigation;

import androidx.navigation.NavArgs;

/** Stand-in name: Navigation's NavArgs, implemented by the generated nav argument classes. */
public interface NavigationArgs extends NavArgs {
}
