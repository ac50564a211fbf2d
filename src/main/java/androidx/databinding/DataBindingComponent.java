package androidx.databinding;

/**
 * The app's binding component (what the data binding compiler generates per app). No layout uses
 * a binding adapter that needs an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
