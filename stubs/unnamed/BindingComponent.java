// Stands in for androidx.databinding.DataBindingComponent under the other name that some generated
// bindings take it by (see DataBindingComponent).
package unnamed;

public interface BindingComponent {
}
