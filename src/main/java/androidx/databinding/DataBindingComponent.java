package androidx.databinding;

/**
 * Generated per app by the Android build. Empty here because every binding adapter of the app is
 * static.
 */
public interface DataBindingComponent {
}
