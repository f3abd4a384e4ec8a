/*
 * Abstract ConstraintLayout that also implements LayoutHost; its only constructor passes a null
 * context and null attributes to ConstraintLayout.
 */
package app.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.LayoutHost;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutHost {

  public static final int DEFAULT_MODE = 0;

  protected BaseConstraintLayout() {
    //noinspection DataFlowIssue
    super(null, null);
  }
}
