/*
 * Data binding for the profile security layout that has no variables and no observed fields. It
 * only supplies its two views and tracks whether a rebind is pending. The constructor maps ids to
 * array slots, fills the fields and then marks everything dirty, and executeBindings just clears
 * that flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

/**
 * Data binding of fragment_profile_security: the sessions list (laodView, the screen's own id) and
 * the toolbar that ProfileSecurityFragment and ProfileSecurityStateObserver read. No variables.
 */
public class FragmentProfileSecurityBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not mapped and
   * is read as the root in the constructor.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.laod_view, 1);
    viewIdMap.put(R.id.toolbar, 2);
  }

  public final LoadView laodView;

  public final ToolbarViewNew toolbar;

  private long dirtyFlags = -1;

  public FragmentProfileSecurityBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is the array size: slot 0 plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private FragmentProfileSecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed to the parent is the count of observed local fields, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0);
    this.laodView = (LoadView) bindings[1];
    this.toolbar = (ToolbarViewNew) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
