/*
 * Wires a ConstraintLayout screen into PreviewBaseBinding, holding no variables. The screen has a
 * toolbar, a group of image and text views, a ButtonPreviewView and an ok Button. mapBindings
 * fills a fourteen-slot array from viewIdMap, and three views are passed up. The root is then
 * tagged with this binding and one rebind is requested, which only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class PreviewBinding extends PreviewBaseBinding {
  /**
   * Thirteen ids fill slots 1 to 13. Slot 0 is kept for the root, so mapBindings receives 14.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar_view, 1);
    viewIdMap.put(R.id.nested, 2);
    viewIdMap.put(R.id.imageView1, 3);
    viewIdMap.put(R.id.textView1, 4);
    viewIdMap.put(R.id.imageView6, 5);
    viewIdMap.put(R.id.textView2, 6);
    viewIdMap.put(R.id.textView3, 7);
    viewIdMap.put(R.id.imageView7, 8);
    viewIdMap.put(R.id.textView4, 9);
    viewIdMap.put(R.id.imageView8, 10);
    viewIdMap.put(R.id.textView5, 11);
    viewIdMap.put(R.id.preview, 12);
    viewIdMap.put(R.id.ok, 13);
  }

  public PreviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  private PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only ok (13), preview (12) and toolbar_view (1) reach the base class. nested and the image
    // and text views in slots 2 to 11 are found, but no field keeps them.
    super(bindingComponent, root, (Button) bindings[13], (ButtonPreviewView) bindings[12],
        (ToolbarViewNew) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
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

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  /**
   * Sets one dirty bit and schedules a rebind. Because executeBindings applies nothing, this has
   * no visible effect on the views.
   */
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
