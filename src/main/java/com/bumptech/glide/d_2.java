package com.bumptech.glide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.Closeable;

import kotlin.io.CloseableKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's own helpers that the minifier merged under this name, together with a few library
 * calls it inlined here (each of those hands on to its library).
 */
public final class d_2 {
    private d_2() {}

    /** Kotlin's closeFinally: closes, keeping the first failure as the one thrown. */
    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** AndroidX's viewModelScope of a view model. */
    public static CoroutineScope E(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
