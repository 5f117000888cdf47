package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.LoadView;

/**
 * Binds the load screen. The map gives each view id a slot in the bindings array. Slot 0 is in no
 * map entry and is read as a ConstraintLayout.
 */
public final class LoadViewBinding2 extends LoadViewBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.ViewIds.toolbar, 1);
    viewIdMap.put(R.ViewIds.title, 2);
    viewIdMap.put(R.ViewIds.load_view, 3);
  }

  public LoadViewBinding2(c_2 bindingComponent, @NonNull View root) {
    // Size 4 is the largest mapped slot (3) plus one for slot 0.
    this(bindingComponent, root, ViewDataBinding.I0(root, 4, viewIdMap));
  }

  private LoadViewBinding2(c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LoadView) bindings[3], (TextView) bindings[2],
        (Toolbar) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    // The field initializer sets every bit after super() returns, and this replaces them with 1.
    // F0 then reports pending work until E0 zeroes the flags.
    synchronized(this) {
      dirtyFlags = 1L;
    }
    L0();
  }

  @Override
  public final boolean J0(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void E0() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean F0() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
