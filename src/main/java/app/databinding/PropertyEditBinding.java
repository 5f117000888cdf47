/*
 * Declares the abstract data-binding base for a property edit form. A subclass passes the next
 * button, three text inputs and a toolbar once through the constructor, and the getters return
 * some of them under other names. getAddressEdit stores nothing: it searches the root with
 * findViewById on each call, so it returns null when the layout has no address_edit view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class PropertyEditBinding extends ViewDataBinding {

    public final Button nextButton;
    public final TextInputEditText propertyDescriptionEdit;
    public final TextInputEditText propertyNameEdit;
    public final TextInputEditText propertyNeighborhoodEdit;
    public final ToolbarViewNew toolbarView;

    public PropertyEditBinding(Object component, View root,
                              Button nextButton,
                              TextInputEditText propertyDescriptionEdit,
                              TextInputEditText propertyNameEdit,
                              TextInputEditText propertyNeighborhoodEdit,
                              ToolbarViewNew toolbarView) {

        // 0 observed local fields, so this base registers no field listeners.
        super(component, root, 0);
        this.nextButton = nextButton;
        this.propertyDescriptionEdit = propertyDescriptionEdit;
        this.propertyNameEdit = propertyNameEdit;
        this.propertyNeighborhoodEdit = propertyNeighborhoodEdit;
        this.toolbarView = toolbarView;
    }
    public Button getNext() { return nextButton; }
    /**
     * Returns the name input, not a separate field.
     */
    public TextInputEditText getPropertyTitleEdit() { return propertyNameEdit; }
    /** The listing's address, shown above the fields (PropertyDescribeFragment fills it). */
    public TextInputEditText getAddressEdit() { return getRoot().findViewById(com.karta.R.id.address_edit); }
}
