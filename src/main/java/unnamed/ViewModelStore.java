package unnamed;

/** androidx's ViewModelStore under the name the sign-in host callbacks use. */
public class ViewModelStore extends androidx.lifecycle.ViewModelStore {
}
