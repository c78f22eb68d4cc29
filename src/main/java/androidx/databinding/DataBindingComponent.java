package androidx.databinding;

/**
 * The component handed to bindings. The app has no instance binding adapters, so it has no
 * methods.
 */
public interface DataBindingComponent {
}
