package androidx.databinding;

/**
 * Written by hand: the data-binding compiler generates this interface, with a getter for each
 * class that holds instance binding adapters. The app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
