/*
 * Abstract base type whose only constructor passes null to the h4.n_2 superclass constructor.
 */
package app.ui.base;

import h4.n_2;

public abstract class BaseController extends n_2 {

    protected BaseController() {
        super(null);
    }
}
