/*
 * View binding for the view_payment_details layout, whose root is itself a RecyclerView. inflate
 * creates that view, adds it to the given parent and wraps it with variant 1. The same
 * RecyclerView then fills both recyclerView and recyclerViewAlias, and getRoot returns it for
 * every variant.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.karta.R;

public final class PaymentDetailsBinding3 implements ViewBinding {

    public final int variant;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewAlias;

    public PaymentDetailsBinding3(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView, int vpid) {
        this.variant = vpid;
        // The first argument becomes recyclerView and the second recyclerViewAlias; inflate passes
        // the same view for both.
        this.recyclerView = rootView;
        this.recyclerViewAlias = recyclerView;
    }

    @NonNull
    public static PaymentDetailsBinding3 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.view_payment_details, parent, false);
        // The view is attached here by hand, because the inflate call above passes false for
        // attaching to parent.
        parent.addView(rootView);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new PaymentDetailsBinding3(recyclerView, recyclerView, 1);
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            default:
                return recyclerView;
        }
    }
}
