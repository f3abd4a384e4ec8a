package animation;

/**
 * The interface app.widget.BaseConstraintLayout implements; no member of it is used anywhere, so
 * it declares none.
 */
public interface LayoutHost {
}
