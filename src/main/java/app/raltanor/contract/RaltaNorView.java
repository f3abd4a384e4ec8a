/*
 * View type that is also a Function1 and must implement clearState.
 */
package app.raltanor.contract;

import lang.functions.Function1;

public interface RaltaNorView extends BaseView, Function1 {
    public abstract void clearState();
}
