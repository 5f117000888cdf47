/*
 * Binds a photo item layout whose root ConstraintLayout holds a single ImageView. The constructor
 * maps two slots, 0 for the tagged root and 1 for photo_im. It passes the image view to the base
 * binding, then marks itself dirty and requests a rebind. With no variables and no observed
 * fields, executeBindings only clears dirtyFlags, always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PhotoItemBinding2 extends ImageBindingBase {

    public static final SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags = -1L;

    static {
            VIEWS_BY_ID = new SparseIntArray();
            VIEWS_BY_ID.put(com.karta.R.id.photo_im, 1);
    }

    public PhotoItemBinding2(final DataBindingComponent bindingComponent, final View view) {
            // The given component is passed to mapBindings here. A layout without photo_im leaves
            // slot 1 null, and that null reaches the base constructor.
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, PhotoItemBinding2.VIEWS_BY_ID));
    }

    private PhotoItemBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
            super(bindingComponent, view, (ImageView)bindings[1]);
            ((ConstraintLayout)bindings[0]).setTag((Object)null);
            view.setTag(com.karta.R.id.dataBinding, (Object)this);
            synchronized (this) {
                    this.dirtyFlags = 1L;
            }
            this.requestRebind();
    } 

    @Override
    public final void executeBindings() {
            synchronized (this) {
                    this.dirtyFlags = 0L;
            }
    }
    
    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                    return this.dirtyFlags != 0L;
            }
    }
    
    @Override
    public final boolean onFieldChange(final int fieldId, final Object sender, final int propertyId) {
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
        // Returns false for every variable id; nothing is stored.
        return false;
    }
}
