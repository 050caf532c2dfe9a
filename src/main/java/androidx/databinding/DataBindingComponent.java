package androidx.databinding;

/**
 * The app's binding component. No instance binding adapters are declared (every adapter the binding
 * classes call is static), so it has no members.
 */
public interface DataBindingComponent {
}
