package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The legal documents a sign-up accepts: terms of use, terms of sale and the privacy policy (the
 * three of the legal links that ask for consent).
 */
public final class DefaultTerms {
    public static final List accepted = Collections.unmodifiableList(Arrays.asList("cgu", "cgv", "confidentialite"));

    private DefaultTerms() {
    }
}
