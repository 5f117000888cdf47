/*
 * An app bar state listener that ignores every state change.
 */
package io.galrerio.rentals.refactor.ui.fragment.host;

import app.ui.AppBarStateListener;

public final class NoOpActionListener extends AppBarStateListener {
    @Override
    public final void onStateChanged() {
    }
}
