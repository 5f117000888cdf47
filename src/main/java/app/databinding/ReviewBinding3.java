/*
 * Declares the abstract data-binding base for a review row. It holds the reply button, the root
 * layout and the review view, set once by a subclass, and has a static inflate that delegates to
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ReviewViewNew;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.karta.R;

public abstract class ReviewBinding3 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final Button adapterReviewReply;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ReviewViewNew adapterReviewView;

    public ReviewBinding3(Object component, View root, Button adapterReviewReply, ConstraintLayout rootLayout, ReviewViewNew adapterReviewView) {
        // 0 means the binding observes no local fields.
        super(component, root, 0);
        this.adapterReviewReply = adapterReviewReply;
        this.rootLayout = rootLayout;
        this.adapterReviewView = adapterReviewView;
    }
  public ReviewViewNew getReviewItemView() { return adapterReviewView; }
    /**
     * DataBindingUtil returns the binding generated for adapter_reviews_new, typed here as
     * ReviewBinding3. If that layout's binding is another type, the return fails with a
     * ClassCastException.
     */
    public static ReviewBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return DataBindingUtil.inflate(inflater, R.layout.adapter_reviews_new, root, attachToRoot); }
}
