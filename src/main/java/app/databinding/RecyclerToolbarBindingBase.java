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

    /**
     * Positional: button, recycler view, toolbar. Subclasses pick these from their slot arrays in
     * this order, not by slot number.
     */
    public RecyclerToolbarBindingBase(Object obj, View view, Button button2,
                                      RecyclerView recyclerView2, ToolbarViewNew toolbarViewNew) {
        super(obj, view, 0);
        this.button = button2;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbarViewNew;
    }
}
