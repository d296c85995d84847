// Stands in for androidx.databinding.DataBindingComponent (data-binding runtime, not served): the
// holder of binding adapters that a binding is built with; this app's layouts use none.
package unnamed;

public interface DataBindingComponent extends BindingComponent {
}
