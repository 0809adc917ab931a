package androidx.databinding;

/**
 * The app's binding-adapter component. The app declares no instance binding adapters, so the
 * interface is empty (normally the data-binding annotation processor generates it).
 */
public interface DataBindingComponent {
}
