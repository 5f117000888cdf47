/*
 * Abstract data-binding base that holds a root ConstraintLayout and two AttachTypeView children,
 * each assigned once in the constructor. It passes 0 observed fields to ViewDataBinding, so no
 * field changes are tracked here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.inbox.AttachTypeView;

public abstract class AttachTypeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AttachTypeView firstAttachView;
    @NonNull
    public final AttachTypeView secondAttachView;


    public AttachTypeBinding(Object bindingComponent, View view
            , ConstraintLayout root, AttachTypeView firstAttachView, AttachTypeView secondAttachView) {
        super(bindingComponent, view, 0);
        this.root = root;
        this.firstAttachView = firstAttachView;
        this.secondAttachView = secondAttachView;
    }

}
