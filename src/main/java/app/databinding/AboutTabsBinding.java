/*
 * Binds a ConstraintLayout-rooted screen that has a toolbar, a tab layout and a load view through
 * the data-binding runtime, with no variables and no observed fields. The public constructor maps
 * the inflated tree into seven slots, hands three of them to ProfileBaseBinding, tags the root
 * with this binding and asks for a rebind. executeBindings then only clears dirtyFlags, which
 * hasPendingBindings reads and invalidateAll sets again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public final class AboutTabsBinding extends ProfileBaseBinding{

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 stays for the root,
     * so the ids use 1 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put( R.id.toolbar,1);
        viewIdMap.put(R.id.text_title,2);
        viewIdMap.put(R.id.tab_layout,3);
        viewIdMap.put(R.id.about, 4);
        viewIdMap.put(R.id.you, 5);
        viewIdMap.put(R.id.load_view, 6);
    }
    public long dirtyFlags=-1L;



    public AboutTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    // Receives the views found in the layout, indexed as in viewIdMap.
    private AboutTabsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Only slots 6, 3 and 1 reach the base class; the title and the about and you views are
        // found but not kept.
        super(bindingComponent, view, (LoadView) objects[6], (TabLayout) objects[3], (Toolbar) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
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
