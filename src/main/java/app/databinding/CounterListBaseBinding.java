package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galrerio.rentals.refactor.ui.view.CounterViewNew;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

/**
 * Base for a screen binding with a toolbar, two counter views, a recycler list, a button and a
 * constraint Group. The subclass passes all six views to the constructor, which keeps them in
 * final fields. The getters return those fields under other names.
 */
public abstract class CounterListBaseBinding extends ViewDataBinding {

    @NonNull
    public final Group itemsGroup;

    @NonNull
    public final Button button;

    @NonNull
    public final CounterViewNew leftCounter;

    @NonNull
    public final CounterViewNew rightCounter;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarViewNew toolbarView;

    public CounterListBaseBinding(Object component, @NonNull View root,
                                  Group itemsGroup, Button button, CounterViewNew leftCounter,
                                  CounterViewNew rightCounter, RecyclerView recyclerView,
                                  ToolbarViewNew toolbarView) {
        // Watches no observable fields, so the local field count is 0.
        super(component, root, 0);

        this.itemsGroup = itemsGroup;
        this.button = button;

        this.leftCounter = leftCounter;
        this.rightCounter = rightCounter;

        this.recyclerView = recyclerView;
        this.toolbarView = toolbarView;
    }

    public ToolbarViewNew getAppBar() { return toolbarView; }
    /**
     * Returns the one button field.
     */
    public Button getNext() { return button; }
    /**
     * Both getListingTypeEdit and getNoText return the same itemsGroup, so a visibility change
     * through either affects the same set of views.
     */
    public Group getListingTypeEdit() { return itemsGroup; }
    public Group getNoText() { return itemsGroup; }
}
