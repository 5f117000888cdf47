/*
 * Binds a web page screen. mapBindings collects the root and four views with ids into a five-slot
 * array. The constructor passes the progress bar, shadow, toolbar and WebView to
 * WebViewBaseBinding, tags the root with this binding and requests a rebind. The class binds no
 * variables, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewBackButton2023;

public final class WebViewBinding extends WebViewBaseBinding {

    /**
     * Slot 0 is reserved for the root, and every other slot must stay below 5, the size given to
     * mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(com.karta.R.id.toolbar_view, 1);
        viewIndexes.put(com.karta.R.id.progress, 2);
        viewIndexes.put(com.karta.R.id.shadow, 3);
        viewIndexes.put(com.karta.R.id.web_view, 4);

    }

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The slots go in superclass order 2, 3, 1, 4, which differs from their numbering.
        super(bindingComponent, view,
            (ProgressBar) objArr[2],
            (View) objArr[3],
            (ToolbarViewBackButton2023) objArr[1],
            (WebView) objArr[4]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);

        view.setTag(com.karta.R.id.dataBinding, this);
        synchronized(this) { this.dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() { synchronized(this) { this.dirtyFlags = 0L; } }

    /**
     * Returns true from construction or invalidateAll until executeBindings clears the flag.
     */
    @Override
    public final boolean hasPendingBindings() { synchronized(this) { return this.dirtyFlags != 0L; } }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so every setVariable call returns false.
        return false;
    }
}
