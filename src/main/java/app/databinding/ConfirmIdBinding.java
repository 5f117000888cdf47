/*
 * Binds the ID-confirmation screen, whose email, phone and ID rows each have a button, success
 * image, status text and success text. mapBindings fills 26 slots. Seventeen of the views,
 * including the ToolbarViewNew at slot 4, go to ToolbarBinding2, while four row containers and
 * textView9 are only cast. The three included layouts at slots 1 to 3 are passed to
 * RecyclerDialogBinding.bind. The binding declares no variables, so its only state is dirtyFlags
 * under the instance lock: set on construction and by invalidateAll together with requestRebind,
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class ConfirmIdBinding
        extends ToolbarBinding2 {
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.include2, 1);
        VIEW_INDEX_MAP.put(R.id.include3, 2);
        VIEW_INDEX_MAP.put(R.id.include4, 3);
        VIEW_INDEX_MAP.put(R.id.toolbar_view, 4);
        VIEW_INDEX_MAP.put(R.id.textView9, 5);
        VIEW_INDEX_MAP.put(R.id.constraint_email, 6);
        VIEW_INDEX_MAP.put(R.id.confirm_email, 7);
        VIEW_INDEX_MAP.put(R.id.confirm_email_success_im, 8);
        VIEW_INDEX_MAP.put(R.id.confirm_email_success_text, 9);
        VIEW_INDEX_MAP.put(R.id.confirm_email_success_status, 10);
        VIEW_INDEX_MAP.put(R.id.constraint_phone, 11);
        VIEW_INDEX_MAP.put(R.id.confirm_phone, 12);
        VIEW_INDEX_MAP.put(R.id.confirm_phone_success_im, 13);
        VIEW_INDEX_MAP.put(R.id.confirm_phone_success_text, 14);
        VIEW_INDEX_MAP.put(R.id.confirm_phone_success_status, 15);
        VIEW_INDEX_MAP.put(R.id.constraint_id, 16);
        VIEW_INDEX_MAP.put(R.id.confirm_id, 17);
        VIEW_INDEX_MAP.put(R.id.confirm_id_success_im, 18);
        VIEW_INDEX_MAP.put(R.id.provide_id_constraint, 19);
        VIEW_INDEX_MAP.put(R.id.provide_id_im, 20);
        VIEW_INDEX_MAP.put(R.id.provide_id_text, 21);
        VIEW_INDEX_MAP.put(R.id.confirm_id_success_status, 22);
        VIEW_INDEX_MAP.put(R.id.confirm_id_success_constraint, 23);
        VIEW_INDEX_MAP.put(R.id.confirm_id_again, 24);
        VIEW_INDEX_MAP.put(R.id.confirm_id_success_text, 25);
    }

    public long dirtyFlags = -1L;

    public ConfirmIdBinding(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root at 0 and the 25 mapped ids at 1 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEW_INDEX_MAP));
    }

    private ConfirmIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped as email, ID, phone, provide-ID, then toolbar, which is neither
        // slot order nor the order of VIEW_INDEX_MAP; a wrong index whose view has the same type
        // would not be caught by the cast.
        super(bindingComponent, root, (Button) bindings[7], (ImageView) bindings[8], (TextView) bindings[10],
                (TextView) bindings[9], (Button) bindings[17], (Button) bindings[24], (ImageView) bindings[18],
                (TextView) bindings[22], (TextView) bindings[25], (Button) bindings[12], (ImageView) bindings[13],
                (TextView) bindings[15], (TextView) bindings[14], (LinearLayout) bindings[19],
                (ImageView) bindings[20], (TextView) bindings[21], (ToolbarViewNew) bindings[4]);
        // Views without a field of their own are only type-checked
        ConstraintLayout confirmIdSuccessConstraint = (ConstraintLayout) bindings[23];
        ConstraintLayout constraintEmail = (ConstraintLayout) bindings[6];
        ConstraintLayout constraintId = (ConstraintLayout) bindings[16];
        ConstraintLayout constraintPhone = (ConstraintLayout) bindings[11];
        // Bind the included layouts
        Object include2 = bindings[1];
        // mapBindings leaves a slot null when the include's id is not in the inflated tree, so
        // each bind is skipped in that case instead of being called with null.
        if (include2 != null) {
            RecyclerDialogBinding.bind((View) include2);
        }
        Object include3 = bindings[2];
        if (include3 != null) {
            RecyclerDialogBinding.bind((View) include3);
        }
        Object include4 = bindings[3];
        if (include4 != null) {
            RecyclerDialogBinding.bind((View) include4);
        }
        TextView textView9 = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field id to react to and the answer is false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id because this binding has no variables to set.
        return false;
    }
}
