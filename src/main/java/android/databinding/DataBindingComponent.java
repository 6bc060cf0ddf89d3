package android.databinding;

/**
 * The component the binding classes receive. The app declares no binding adapters that need
 * an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
