/*
 * View binding for a row with a ConstraintLayout root and one title TextView. It passes both views
 * to TransactionHeaderBinding and also keeps its own fields for them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The date header row (adapter_profile_transaction_date), as TransactionHeaderBinder reads it. */
public final class ItemBinding extends TransactionHeaderBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    public ItemBinding(@androidx.annotation.NonNull TextView titleText,
            @androidx.annotation.NonNull ConstraintLayout rootLayout) {
        super(rootLayout, titleText);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * The return type is narrowed to ConstraintLayout, so callers need no cast.
     */
    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
