package com.bumptech.glide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in name: AndroidX ViewModelKt.getViewModelScope, as a decompiled click listener calls it. */
public final class ScopeUtils {
    private ScopeUtils() {}

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
