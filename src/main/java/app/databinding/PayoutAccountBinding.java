/*
 * Concrete data binding for a payout bank-account form. The form is built from paired
 * TextInputLayout and TextInputEditText fields, plus a phone group and a save button. The public
 * constructor has mapBindings gather 36 views, with the root at index 0 and ids at 1 to 35. The
 * private constructor forwards most of them to FormBaseBinding in that class's parameter order.
 * There are no variables or observed fields, so executeBindings only clears dirtyFlags. The
 * constructor and invalidateAll set the flag to 1 before calling requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PayoutAccountBinding extends FormBaseBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, is set to 1 by the constructor and invalidateAll, and is cleared to 0 by
     * executeBindings. Those methods access it under this binding's lock.
     */
    public long dirtyFlags = -1L;

    static {
        // Each field takes two consecutive indexes, layout first. For example,
        // payout_bank_account_layout is 3 and its edit is 4, and the pattern runs through the
        // region pair at 29 and 30.
        VIEW_IDS.put(com.karta.R.id.app_bar, 1);
        VIEW_IDS.put(com.karta.R.id.toolbar, 2);
        VIEW_IDS.put(com.karta.R.id.payout_bank_account_layout, 3);
        VIEW_IDS.put(com.karta.R.id.payout_bank_account_edit, 4);
        VIEW_IDS.put(com.karta.R.id.payout_account_name_layout, 5);
        VIEW_IDS.put(com.karta.R.id.payout_account_name_edit, 6);
        VIEW_IDS.put(com.karta.R.id.payout_bank_name_layout, 7);
        VIEW_IDS.put(com.karta.R.id.payout_bank_name_edit, 8);
        VIEW_IDS.put(com.karta.R.id.payout_aba_layout, 9);
        VIEW_IDS.put(com.karta.R.id.payout_aba_edit, 10);
        VIEW_IDS.put(com.karta.R.id.payout_deposit_type_layout, 11);
        VIEW_IDS.put(com.karta.R.id.payout_deposit_type_edit, 12);
        VIEW_IDS.put(com.karta.R.id.payout_institution_layout, 13);
        VIEW_IDS.put(com.karta.R.id.payout_institution_edit, 14);
        VIEW_IDS.put(com.karta.R.id.payout_branch_layout, 15);
        VIEW_IDS.put(com.karta.R.id.payout_branch_edit, 16);
        VIEW_IDS.put(com.karta.R.id.payout_sort_layout, 17);
        VIEW_IDS.put(com.karta.R.id.payout_sort_edit, 18);
        VIEW_IDS.put(com.karta.R.id.payout_bank_swift_layout, 19);
        VIEW_IDS.put(com.karta.R.id.payout_bank_swift_edit, 20);
        VIEW_IDS.put(com.karta.R.id.payout_bank_routing_layout, 21);
        VIEW_IDS.put(com.karta.R.id.payout_bank_routing_edit, 22);
        VIEW_IDS.put(com.karta.R.id.payout_address_layout1, 23);
        VIEW_IDS.put(com.karta.R.id.payout_address_edit1, 24);
        VIEW_IDS.put(com.karta.R.id.payout_postal_layout, 25);
        VIEW_IDS.put(com.karta.R.id.payout_postal_edit, 26);
        VIEW_IDS.put(com.karta.R.id.payout_city_layout, 27);
        VIEW_IDS.put(com.karta.R.id.payout_city_edit, 28);
        VIEW_IDS.put(com.karta.R.id.payout_region_layout, 29);
        VIEW_IDS.put(com.karta.R.id.payout_region_edit, 30);
        VIEW_IDS.put(com.karta.R.id.payout_phone_group, 31);
        VIEW_IDS.put(com.karta.R.id.payout_phone_layout, 32);
        VIEW_IDS.put(com.karta.R.id.payout_phone_edit, 33);
        VIEW_IDS.put(com.karta.R.id.payout_phone_edit_button, 34);
        VIEW_IDS.put(com.karta.R.id.save, 35);
    }

    public PayoutAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 36 is the root slot plus the 35 ids in VIEW_IDS. null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, VIEW_IDS));
    }

    private PayoutAccountBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow FormBaseBinding's order, mostly edit before layout for each field: aba
        // (10, 9), account name (6, 5), address (24, 23), bank account (4, 3), and so on. 34 is
        // the phone edit button and 35 is save. Swapping a pair hands the base class the wrong
        // field.
        super(bindingComponent, root, ((TextInputEditText) views[10]), ((TextInputLayout) views[9]), ((TextInputEditText) views[6]), ((TextInputLayout) views[5]), ((TextInputEditText) views[24]),
                ((TextInputLayout) views[23]), ((TextInputEditText) views[4]), ((TextInputLayout) views[3]), ((TextInputEditText) views[8]), ((TextInputLayout) views[7]), ((TextInputEditText) views[22]),
                ((TextInputLayout) views[21]), ((TextInputEditText) views[20]), ((TextInputLayout) views[19]), ((TextInputEditText) views[16]), ((TextInputLayout) views[15]), ((TextInputEditText) views[28]), ((TextInputLayout) views[27]),
                ((TextInputEditText) views[12]), ((TextInputLayout) views[11]), ((TextInputEditText) views[14]), ((TextInputLayout) views[13]), ((TextInputEditText) views[33]), ((Button) views[34]),
                ((ConstraintLayout) views[31]), (TextInputEditText) views[26], (TextInputLayout) views[25], (TextInputEditText) views[30],
                (TextInputLayout) views[29], (TextInputEditText) views[18], (TextInputLayout) views[17],
                (Button) views[35], (Toolbar) views[2]);
        // appBar and phoneLayout (32) are cast but not passed on, so the phone field reaches the
        // base class only as its edit view, button and group.
        AppBarLayout appBar = (AppBarLayout) views[1];
        TextInputLayout phoneLayout = (TextInputLayout) views[32];
        ((ConstraintLayout) views[0]).setTag(null);
        // Tagging the root lets data-binding lookups on this view return this instance.
        root.setTag(com.karta.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so a rebind only marks the state clean.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction until executeBindings runs, and again after
            // each invalidateAll.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so
        // hasPendingBindings stays true until that pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, because the layout declares no variables.
        return false;
    }
}
