package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

/** Stand-in name: Play services' OnFailureListener (a sub-interface). */
public interface FailureListener extends OnFailureListener {
}
