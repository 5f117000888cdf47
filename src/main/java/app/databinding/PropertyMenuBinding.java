/*
 * Data binding that maps a coordinator layout, app bar, collapsing content, image, toolbar, load
 * view and publish button by id. It passes the image, load view, publish button and toolbar to
 * ToolbarLoadBinding and only type-checks the other three. There are no variables, so
 * executeBindings just clears the first-bind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public final class PropertyMenuBinding extends ToolbarLoadBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Slots 1 to 7 come from these ids. Slot 0 is the root, whose tag is cleared in the
    // constructor.
    viewIdMap.put(com.karta.R.id.coordinator_layout, 1);
    viewIdMap.put(com.karta.R.id.app_bar_layout, 2);
    viewIdMap.put(com.karta.R.id.collapsing_content, 3);
    viewIdMap.put(com.karta.R.id.property_menu_image, 4);
    viewIdMap.put(com.karta.R.id.toolbar, 5);
    viewIdMap.put(com.karta.R.id.property_menu_load_view, 6);
    viewIdMap.put(com.karta.R.id.publish, 7);
  }

  public PropertyMenuBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private PropertyMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes image, load view, publish button and toolbar, which are slots 4, 6, 7 and 5.
    super(bindingComponent, root, (ImageView) bindings[4]
        , (LoadView) bindings[6]
        , (Button) bindings[7]
        , (Toolbar) bindings[5]
        );
    // type checks of the mapped views the base binding does not keep
    AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
    ConstraintLayout collapsingContent = (ConstraintLayout) bindings[3];
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.karta.R.id.dataBinding, this);
    synchronized(this) {
        // The single flag 0x1 keeps hasPendingBindings true until the first executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id returns false because this binding has no variables.
    return false;
  }
}
