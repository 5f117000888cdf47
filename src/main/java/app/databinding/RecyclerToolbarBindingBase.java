/*
 * Holds a button, a recycler view and a ToolbarViewNew as public final fields. Its getters expose
 * the toolbar under several names and reach into the toolbar's own binding for a progress view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class RecyclerToolbarBindingBase extends ViewDataBinding {

    public final Button button;
    public final RecyclerView recyclerView;
    public final ToolbarViewNew toolbar;

    public RecyclerToolbarBindingBase(Object obj, View view, Button button2,
                                      RecyclerView recyclerView2, ToolbarViewNew toolbarViewNew) {
        // Passes 0 as the observed-field count.
        super(obj, view, 0);
        this.button = button2;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbarViewNew;
    }
    public Button getNext() { return button; }
    /**
     * getToolbarLayout, getStepProgress, getStateView and getRecyclerToolbar all return the same
     * toolbar instance.
     */
    public ToolbarViewNew getToolbarLayout() { return toolbar; }
    public ToolbarViewNew getStepProgress() { return toolbar; }
    public ToolbarViewNew getStateView() { return toolbar; }
    public ToolbarViewNew getRecyclerToolbar() { return toolbar; }
    /** The step progress under the toolbar (the new-listing flow shows it; the edit screens hide it). */
    public View getProgressLayout() { return toolbar.getBinding().toolbarProgressHorizontal; }
}
