/*
 * Base binding for headers with a toolbar and three text views. The getters expose the fields
 * under other names: for example, getFindAddressView returns title and getTitleView returns
 * detailText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public final TextView detailText;
    public final TextView subtitle;
    public final TextView title;
    public final ToolbarViewNew toolbarView;

    public HeaderBaseBinding(
            Object _bindingComponent,
            View _root,
            TextView textView,
            TextView textView2,
            TextView textView3,
            ToolbarViewNew toolbarViewNew
    ) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        // Constructor arguments map in order: the first text view goes to detailText, the second
        // to subtitle and the third to title.
        this.detailText = textView;
        this.subtitle = textView2;
        this.title = textView3;
        this.toolbarView = toolbarViewNew;
    }

    public ToolbarViewNew getToolbar() { return toolbarView; }
    public TextView getTitleView() { return detailText; }
    public TextView getFindAddressView() { return title; }
    public TextView getSubtitleView() { return subtitle; }
}
