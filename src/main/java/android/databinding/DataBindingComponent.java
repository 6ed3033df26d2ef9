package android.databinding;

/** The app's binding component: every binding adapter the bindings use is static, so it needs no getters. */
public interface DataBindingComponent {
}
