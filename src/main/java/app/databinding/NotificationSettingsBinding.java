/*
 * Concrete binding whose public constructor maps the view tree into 20 slots. The private
 * constructor hands a CheckBox, a Button, a ButtonPreviewView and a ToolbarViewNew to
 * AbstractPreviewBinding. It then binds each divider view that exists with
 * RecyclerDialogBinding.bind and tags the root with itself. There are no variables or observed
 * fields, so the dirty flag only marks a pending first or forced pass, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class NotificationSettingsBinding extends AbstractPreviewBinding {

    /**
     * Slots 0 and 1 have no entry here; mapBindings fills them from the layout's binding tags, and
     * the private constructor reads both as ConstraintLayouts.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.karta.R.id.checkbox_email_divider, 2);
        VIEW_IDS.put(com.karta.R.id.checkbox_phone_divider, 3);
        VIEW_IDS.put(com.karta.R.id.checkbox_payment_divider, 4);
        VIEW_IDS.put(com.karta.R.id.checkbox_house_divider, 5);
        VIEW_IDS.put(com.karta.R.id.checkbox_confirm_divider, 6);
        VIEW_IDS.put(com.karta.R.id.checkbox_message_trip_divider, 7);
        VIEW_IDS.put(com.karta.R.id.toolbar_view, 8);
        VIEW_IDS.put(com.karta.R.id.nested, 9);
        VIEW_IDS.put(com.karta.R.id.textView1, 10);
        VIEW_IDS.put(com.karta.R.id.textView2, 11);
        VIEW_IDS.put(com.karta.R.id.checkbox_email, 12);
        VIEW_IDS.put(com.karta.R.id.checkbox_phone, 13);
        VIEW_IDS.put(com.karta.R.id.checkbox_payment, 14);
        VIEW_IDS.put(com.karta.R.id.checkbox_house, 15);
        VIEW_IDS.put(com.karta.R.id.textView3, 16);
        VIEW_IDS.put(com.karta.R.id.checkbox_confirm, 17);
        VIEW_IDS.put(com.karta.R.id.preview, 18);
        VIEW_IDS.put(com.karta.R.id.next, 19);
    }

    public NotificationSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 covers slots 0 through 19, the highest being next.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }
    /**
     * Index order matters: slot 17 is checkbox_confirm, 19 is next, 18 is preview and 8 is
     * toolbar_view, matching VIEW_IDS. Casting a slot to the wrong type throws ClassCastException.
     */
    private NotificationSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CheckBox) bindings[17]
            , (Button) bindings[19]
            , (ButtonPreviewView) bindings[18]
            , (ToolbarViewNew) bindings[8]
            );
        // Divider layouts are optional in some configurations
        if (bindings[6] != null) {
            // Only non-null slots are bound, so a layout lacking any of the six dividers still
            // builds. Each divider is passed to RecyclerDialogBinding.bind as a raw View.
            RecyclerDialogBinding.bind((View) bindings[6]);
        }
        if (bindings[2] != null) {
            RecyclerDialogBinding.bind((View) bindings[2]);
        }
        if (bindings[5] != null) {
            RecyclerDialogBinding.bind((View) bindings[5]);
        }
        if (bindings[7] != null) {
            RecyclerDialogBinding.bind((View) bindings[7]);
        }
        if (bindings[4] != null) {
            RecyclerDialogBinding.bind((View) bindings[4]);
        }
        if (bindings[3] != null) {
            RecyclerDialogBinding.bind((View) bindings[3]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Storing this binding under the dataBinding tag lets later lookups on the root return
        // this instance.
        root.setTag(com.karta.R.id.dataBinding, this);
        synchronized(this) {
            // Narrowing the all-ones initial value to 1L leaves a single pending pass for
            // requestRebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notification is reported as unhandled and
        // schedules nothing.
        return false;
        }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is rejected with false, since this binding stores no variables.
        return false;
    }
}
