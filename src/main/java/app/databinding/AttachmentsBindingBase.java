/*
 * Keeps the views of an attachments section as public final fields fixed by the constructor: two
 * attach-type views split by a separator, a list of attachments and an add button.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import io.galrerio.rentals.refactor.ui.view.inbox.AttachTypeView;

public abstract class AttachmentsBindingBase extends ViewDataBinding {

    public final AttachTypeView firstAttachType;
    public final View separatorView;
    public final AttachTypeView secondAttachType;
    public final RecyclerView attachmentList;
    public final MaterialButton addAttachmentButton;

    public AttachmentsBindingBase(Object obj, View view, AttachTypeView attachTypeView,
                                  View view2, AttachTypeView attachTypeView2, RecyclerView recyclerView, MaterialButton materialButton) {
        // Passes 0 as the count of observed fields, so no field slots are reserved.
        super(obj, view, 0);
        this.firstAttachType = attachTypeView;
        this.separatorView = view2;
        this.secondAttachType = attachTypeView2;
        this.attachmentList = recyclerView;
        this.addAttachmentButton = materialButton;
    }
}
