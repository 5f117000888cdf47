/*
 * Abstract data-binding base that keeps nine child views of a listing-details layout as final
 * fields and re-exposes some of them through getters. It tracks no observable fields and never
 * reads or changes the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galrerio.rentals.refactor.ui.view.OutlinedButton;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class ListingDetailsBinding2 extends ViewDataBinding {
    public final ImageView image;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView descriptionText;
    public final RecyclerView recyclerList;
    public final OutlinedButton outlinedButton;
    public final Button actionButton;
    public final ToolbarViewNew toolbar;

    public ListingDetailsBinding2(Object bindingComponent, View root, ImageView image, TextView subtitleText,
            TextView titleText, TextView priceText, TextView descriptionText, RecyclerView recyclerList,
            OutlinedButton outlinedButton, Button actionButton, ToolbarViewNew toolbar) {
        // 0 local fields, so the binding registers no listeners on observable data.
        super(bindingComponent, root, 0);
        this.image = image;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.recyclerList = recyclerList;
        this.outlinedButton = outlinedButton;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
    /**
     * Getter names do not match the fields: getGalleryMainPhoto returns image and getGalleryView
     * returns toolbar.
     */
    public ImageView getGalleryMainPhoto() { return image; }
    /**
     * getNext and getSaveButton both return actionButton, so a listener set through either getter
     * lands on the same button.
     */
    public Button getNext() { return actionButton; }
    public TextView getSecondaryView() { return subtitleText; }
    public ToolbarViewNew getGalleryView() { return toolbar; }
    public Button getSaveButton() { return actionButton; }
}
