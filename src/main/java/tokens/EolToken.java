/*
 * A d_2 built with a null argument; a returns null for every character, and the token prints as
 * EOL.
 */
package tokens;

import app.billing.model.b_2;
import app.billing.model.d_2;

public final class EolToken extends d_2 {
    public EolToken() {
        super(null);
    }

    @Override
    public final b_2 a(char c) {
        return null;
    }

    @Override public final String toString() { return "EOL"; }
}
