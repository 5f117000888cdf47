/*
 * Maps the root and the reviews_title text view by id. It keeps neither beyond a type check, since
 * ReviewsBaseBinding holds no views. With no variables, the only state is the first-bind flag that
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

public final class ReviewsBinding2 extends ReviewsBaseBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.reviews_title, 1);
  }

  public ReviewsBinding2(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the root and 1 for reviews_title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ReviewsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // type check of the mapped view the base binding does not keep
    TextView reviewsTitle = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this instance on the root so DataBindingUtil.getBinding can find it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Set after the all-ones field initializer has run, leaving only the first-bind bit.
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
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a change never marks anything dirty.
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
    return false;
  }
}
