package androidx.databinding;

/** The binding component of this app: it supplies no instance binding adapters. */
public interface DataBindingComponent {
}
