package androidx.databinding;

/** The component that the data-binding compiler would generate; no binding adapters need one here. */
public interface DataBindingComponent {
}
