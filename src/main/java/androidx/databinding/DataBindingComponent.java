package androidx.databinding;

/**
 * Component type the data-binding runtime refers to; the app has no instance binding adapters.
 */
public interface DataBindingComponent {
}
