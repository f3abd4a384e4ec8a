package b2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Stand-in name: AndroidX Navigation's NavDirections, which the generated nav actions implement
 * under minified names (a = getArguments, b = getActionId). The library reaches them through the
 * real names.
 */
public interface e0_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
