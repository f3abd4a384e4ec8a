package com.fentera.fitness.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Stand-in name: AndroidX ContextCompat.registerReceiver, as the notification list calls it; the
 * minifier folded the flags argument away. The broadcast it listens to is the app's own, so the
 * receiver is not exported.
 */
public final class ActivityFlags {
    private ActivityFlags() {}

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
