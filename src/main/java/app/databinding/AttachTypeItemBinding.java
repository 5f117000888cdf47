/*
 * Binds one attachment-type row, where an AttachTypeItem variable supplies the button's tint
 * colour, its icon and the label text. setAttachType or setVariable stores the item, marks bit 0
 * dirty and requests a rebind. executeBindings later snapshots and clears the flags under the
 * lock, resolves the item's resource ids through the root's context and writes the results to the
 * button and the label.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.karta.R;

import io.galrerio.rentals.refactor.data.inbox.AttachTypeItem;

public final class AttachTypeItemBinding extends AttachTypeBaseBinding {
    //region parameters
    // bit 0: attach type changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    //endregion

    //region initializes
    public AttachTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all three slots come from the layout's binding tags: 0 is the
        // ConstraintLayout root, 1 the button and 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AttachTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (TextView) bindings[2]);
        attachButton.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        attachLabel.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 2, the full-rebind bit, so the first pass fills the views even before any
            // item is set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    //endregion

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setAttachType arriving during
            // the pass marks a new rebind rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AttachTypeItem item = this.attachType;

        int backgroundTint = 0;
        int textResId = 0;
        Drawable icon = null;

        // Mask 3 covers both bits. After the constructor (2) or after setAttachType (2 | 1 = 3)
        // the test passes, while 0 skips all view work.
        if ((dirtyFlags & 3) != 0) {
            int iconResId = 0;

            // A null item leaves the colour, icon and title ids at 0.
            if (item != null) {
                backgroundTint = item.getBgColor();
                iconResId = item.getIcon();
                textResId = item.getTitle();
            }

            Context context = getRoot().getContext();
            // The item provides resource ids; here they become a colour int and a Drawable, and
            // backgroundTint is reused to hold the resolved colour.
            int color = ContextCompat.getColor(context, backgroundTint);
            Drawable drawable = ContextCompat.getDrawable(getRoot().getContext(), iconResId);

            icon = drawable;
            backgroundTint = color;
        }
        if ((dirtyFlags & 3) != 0) {
            // View.setBackgroundTintList exists from API 21, so older builds keep the layout's
            // background and only get the icon and text.
            if (getBuildSdkInt() >= 21) {
                this.attachButton.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
            }
            attachButton.setIcon(icon);
            attachLabel.setText(textResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setAttachType(AttachTypeItem variable) {
        this.attachType = variable;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Field id 1 is the same id that setVariable accepts for this item.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setAttachType((AttachTypeItem) variable);
            return true;
        }
        return false;
    }
}
