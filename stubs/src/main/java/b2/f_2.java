package b2;

import androidx.navigation.NavArgs;

/** Stand-in name: AndroidX Navigation's NavArgs marker, implemented by the generated nav Args classes. */
public interface f_2 extends NavArgs {
}
