/*
 * Stores the application object, typed as a plain Context, in a final field that is set once at
 * construction.
 */
package app.context;

import android.content.Context;

import app.base.BaseHiltApplication;

public final class ContextHolder
{
    public final Context context;

    public ContextHolder(final BaseHiltApplication context) {
        this.context = context;
    }
}
