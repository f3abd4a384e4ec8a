package app.navigation;

import androidx.navigation.NavDirections;

/** Stand-in name: Navigation's NavDirections, implemented by the generated nav action classes. */
public interface Directions extends NavDirections {
}
