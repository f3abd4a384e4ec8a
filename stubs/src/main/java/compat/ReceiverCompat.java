package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Stand-in name: AndroidX ContextCompat.registerReceiver; the minifier folded the flags argument
 * away. The only caller listens to a system broadcast, which a not-exported receiver still gets.
 */
public final class ReceiverCompat {
    private ReceiverCompat() {}

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
