package androidx.databinding;

/**
 * Supplies the instances that instance binding adapters need. Every binding adapter in this app
 * is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
