/*
 * Abstract binding holding three final view references (a LoadView, a TabLayout and a Toolbar),
 * assigned once from constructor arguments. It tells ViewDataBinding that it observes zero local
 * fields and offers no inflate of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public ProfileBaseBinding(Object bindingComponent, View root, 
            LoadView loadView,
            TabLayout tabLayout,
            Toolbar toolbar
            ) {
        super(bindingComponent, root, 0);
        this.loadView = loadView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
    public final LoadView loadView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
}
