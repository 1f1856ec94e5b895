/*
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime
 * is not served here): the holder of instance binding adapters that the generated code passes along.
 * The app declares no instance adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
