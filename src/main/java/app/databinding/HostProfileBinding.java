/*
 * Data binding for a host profile screen with no bound variables: the public constructor maps the
 * eleven IDed views plus the root into a 12-slot array, the private one passes the root
 * CoordinatorLayout and eight views to ScreenBinding, and the other views are cast but not kept.
 * dirtyFlags tracks whether a rebind is pending; executeBindings() only clears it, since no view
 * values are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public final class HostProfileBinding extends ScreenBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slot numbers for mapBindings; slot 0 is reserved for the root, which goes to ScreenBinding
    // as a CoordinatorLayout.
    sViewsWithIds.put(com.karta.R.id.app_bar_layout, 1);
    sViewsWithIds.put(com.karta.R.id.collapsing_toolbar, 2);
    sViewsWithIds.put(com.karta.R.id.root_header, 3);
    sViewsWithIds.put(com.karta.R.id.logo, 4);
    sViewsWithIds.put(com.karta.R.id.host_name, 5);
    sViewsWithIds.put(com.karta.R.id.vertical_divider, 6);
    sViewsWithIds.put(com.karta.R.id.reviews_content, 7);
    sViewsWithIds.put(com.karta.R.id.verified, 8);
    sViewsWithIds.put(com.karta.R.id.recommend_title, 9);
    sViewsWithIds.put(com.karta.R.id.toolbar, 10);
    sViewsWithIds.put(com.karta.R.id.load_view, 11);
  }

  public HostProfileBinding(DataBindingComponent bindingComponent, View root) {
    // 12 is the slot count: the root plus the eleven entries of sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private HostProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[1], (TextView) bindings[5],
        (CoordinatorLayout) bindings[0], (LoadView) bindings[11], (ImageView) bindings[4],
        (TextView) bindings[7], (ConstraintLayout) bindings[3], (Toolbar) bindings[10],
        (TextView) bindings[8]);
    // Views without a field are still cast to check their type.
    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
    TextView textView9 = (TextView) bindings[9];
    ImageView imageView4 = (ImageView) bindings[6];
    coordinator.setTag(null);
    // Storing the binding under R.id.dataBinding lets it be fetched back from the root view.
    root.setTag(com.karta.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
