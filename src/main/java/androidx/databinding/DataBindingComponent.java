package androidx.databinding;

/**
 * The data-binding component the data-binding compiler generates for an app: it holds a getter
 * for each binding-adapter class with instance methods. This app's bindings use only static
 * adapters, so it has none.
 */
public interface DataBindingComponent {
}
