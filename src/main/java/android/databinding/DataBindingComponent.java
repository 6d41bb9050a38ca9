package android.databinding;

/**
 * What the data-binding compiler generates into the app: a getter per class that owns binding
 * adapters; this app has none.
 */
public interface DataBindingComponent {
}
