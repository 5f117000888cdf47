/*
 * Abstract data binding base for a map screen with an osmdroid MapView, a next button and a custom
 * toolbar. The getters return the stored fields: getMap returns mapView and getNext returns
 * nextButton, while getStateView and getToolbarBinding both return the same toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

import org.osmdroid.views.MapView;

public abstract class MapBinding2 extends ViewDataBinding {

    public final MapView mapView;
    public final Button nextButton;
    public final ToolbarViewNew toolbar;

    public MapBinding2(Object bindingComponent, @androidx.annotation.NonNull View root, MapView mapView, Button nextButton,
                          ToolbarViewNew toolbar) {
        super(bindingComponent, root, 0);
        this.mapView = mapView;
        this.nextButton = nextButton;
        this.toolbar = toolbar;
    }

    public MapView getMap() { return mapView; }
    public Button getNext() { return nextButton; }
    public ToolbarViewNew getStateView() { return toolbar; }
    public ToolbarViewNew getToolbarBinding() { return toolbar; }
}
