package com.bumptech.glide;

import androidx.activity.result.PickVisualMediaRequest;

/**
 * Stand-in name: AndroidX Activity's PickVisualMediaRequest() builder function called with its
 * defaults (the photo picker's request; images and videos).
 */
public final class e_2 {
    private e_2() {}

    public static PickVisualMediaRequest a() {
        return new PickVisualMediaRequest.Builder().build();
    }
}
