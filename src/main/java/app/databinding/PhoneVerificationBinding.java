/*
 * Binds a phone verification form through the data-binding runtime, with no variables and no
 * observed fields. The constructor maps fifteen slots, with the root at slot 0 and fourteen ids at
 * 1 to 14. It then passes the buttons, fields, groups, timer and title to ContactFormBindingBase.
 * dirtyFlags is set to 1 so a first pass is scheduled, and executeBindings, hasPendingBindings and
 * invalidateAll only clear, read or reset that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karta.R;

public final class PhoneVerificationBinding extends ContactFormBindingBase {
    /**
     * The slot numbers here must match the order of the casts in the constructor; changing an id's
     * number changes which view each cast receives.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title,1);
        viewIdMap.put(R.id.code_container,2);
        viewIdMap.put(R.id.code,3);
        viewIdMap.put(R.id.phone_container,4);
        viewIdMap.put(R.id.docs,5);
        viewIdMap.put(R.id.sms_container,6);
        viewIdMap.put(R.id.sms,7);
        viewIdMap.put(R.id.timer,8);
        viewIdMap.put(R.id.change_number,9);
        viewIdMap.put(R.id.re_send,10);
        viewIdMap.put(R.id.divider,11);
        viewIdMap.put(R.id.phone_group,12);
        viewIdMap.put(R.id.code_group,13);
        viewIdMap.put(R.id.title_group,14);
    }
    public long dirtyFlags=-1L;



    public PhoneVerificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIdMap));
    }

    // Receives the views found in the layout, indexed as in viewIdMap.
    private PhoneVerificationBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed in the order 9, 3, 2, 13, 11, 5, 4, 12, 10, 7, 6, 8, 1, 14 to follow
        // the base constructor's parameter list; a cast fails at runtime if a view's class
        // differs.
        super(bindingComponent, view,
                (MaterialButton) objects[9],
                (TextInputEditText) objects[3],
                (TextInputLayout) objects[2],
                (Group) objects[13],
                (View) objects[11],
                (TextInputEditText) objects[5],
                (TextInputLayout) objects[4],
                (Group) objects[12],
                (MaterialButton) objects[10],
                (TextInputEditText) objects[7],
                (TextInputLayout) objects[6],
                (TextView) objects[8],
                (TextView) objects[1],
                (Group) objects[14]);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it later from
        // the view.
        view.setTag(R.id.dataBinding,this);
        synchronized (this) {
            dirtyFlags=1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings(){
        synchronized (this){
            dirtyFlags=0L;
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this){
            return dirtyFlags!=0L;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId){
        return false;
    }

    /**
     * Reuses the constructor's flag value, so after this call hasPendingBindings reports true
     * until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
