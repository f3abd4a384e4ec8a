package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates into each app (ViewDataBinding
 * refers to it). Empty: the app has no binding adapters that need a component instance.
 */
public interface DataBindingComponent {
}
