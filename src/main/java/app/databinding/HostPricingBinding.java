/*
 * Data binding for the host pricing form. mapBindings gathers 27 slots from the inflated tree, and
 * the private constructor passes eleven of them (six edit fields, the special price button, three
 * text views and the toolbar) to EditFormBaseBinding. It then binds the two included divider
 * layouts when present and clears the tags on the two root-level layouts in slots 0 and 1. Finally
 * it tags the root with this binding, marks mDirtyFlags and requests a rebind. With no layout
 * variables, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingNestedScroll;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class HostPricingBinding extends EditFormBaseBinding {
  /**
   * The ids start at 2 because slots 0 and 1 hold the two tagged ConstraintLayouts, which are
   * found by tag rather than by id. The highest index, 26, must stay below the 27 given to
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.karta.R.id.divider1, 2);
    sViewsWithIds.put(com.karta.R.id.divider2, 3);
    sViewsWithIds.put(com.karta.R.id.toolbar_view, 4);
    sViewsWithIds.put(com.karta.R.id.scroll, 5);
    sViewsWithIds.put(com.karta.R.id.textView3, 6);
    sViewsWithIds.put(com.karta.R.id.host_price, 7);
    sViewsWithIds.put(com.karta.R.id.host_price_edit, 8);
    sViewsWithIds.put(com.karta.R.id.host_special_price, 9);
    sViewsWithIds.put(com.karta.R.id.textView1, 10);
    sViewsWithIds.put(com.karta.R.id.textView2, 11);
    sViewsWithIds.put(com.karta.R.id.host_discount_weekly_layout, 12);
    sViewsWithIds.put(com.karta.R.id.host_discount_weekly_edit, 13);
    sViewsWithIds.put(com.karta.R.id.host_discount_monthly_layout, 14);
    sViewsWithIds.put(com.karta.R.id.host_discount_monthly_edit, 15);
    sViewsWithIds.put(com.karta.R.id.monthly_percent, 16);
    sViewsWithIds.put(com.karta.R.id.weekly_percent, 17);
    sViewsWithIds.put(com.karta.R.id.textView4, 18);
    sViewsWithIds.put(com.karta.R.id.host_fees, 19);
    sViewsWithIds.put(com.karta.R.id.host_fees_edit, 20);
    sViewsWithIds.put(com.karta.R.id.textView5, 21);
    sViewsWithIds.put(com.karta.R.id.textView6, 22);
    sViewsWithIds.put(com.karta.R.id.host_guest_exceeded, 23);
    sViewsWithIds.put(com.karta.R.id.host_guest_exceeded_edit, 24);
    sViewsWithIds.put(com.karta.R.id.host_guest_count, 25);
    sViewsWithIds.put(com.karta.R.id.host_guest_count_edit, 26);
  }

  public long mDirtyFlags = -1L;

  public HostPricingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }

  private HostPricingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order must match the EditFormBaseBinding constructor: 15 monthly discount, 13
    // weekly discount, 20 fees, 26 guest count, 24 guest exceeded, 8 price edit, 9 special price,
    // 16 monthly percent, 22 textView6, 4 toolbar, 17 weekly percent.
    super(bindingComponent, root,
        (TextInputEditText) bindings[15], (TextInputEditText) bindings[13], (TextInputEditText) bindings[20], (TextInputEditText) bindings[26], (TextInputEditText) bindings[24], (TextInputEditText) bindings[8], (Button) bindings[9], (TextView) bindings[16], (TextView) bindings[22], (ToolbarViewNew) bindings[4], (TextView) bindings[17] );
    // Included divider layouts
    if (bindings[2] != null) {
      // mapBindings leaves a slot null when no view in the tree carries that id, so each divider
      // is bound only when it was found.
      RecyclerDialogBinding.bind((View) bindings[2]);
    }
    if (bindings[3] != null) {
      RecyclerDialogBinding.bind((View) bindings[3]);
    }
    TextInputLayout hostDiscountMonthlyLayout = (TextInputLayout) bindings[14];
    TextInputLayout hostDiscountWeeklyLayout = (TextInputLayout) bindings[12];
    TextInputLayout hostFeesLayout = (TextInputLayout) bindings[19];
    TextInputLayout hostGuestCountLayout = (TextInputLayout) bindings[25];
    TextInputLayout hostGuestExceededLayout = (TextInputLayout) bindings[23];
    TextInputLayout hostPriceLayout = (TextInputLayout) bindings[7];
    KeyboardDismissingNestedScroll scroll = (KeyboardDismissingNestedScroll) bindings[5];
    TextView textView1 = (TextView) bindings[10];
    TextView textView2 = (TextView) bindings[11];
    TextView textView3 = (TextView) bindings[6];
    TextView textView4 = (TextView) bindings[18];
    TextView textView5 = (TextView) bindings[21];
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(com.karta.R.id.dataBinding, this);
    // The flag is set under the same lock that executeBindings and hasPendingBindings take, so
    // hasPendingBindings reports true until the scheduled pass clears it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so the first pass
    // happens later on the UI thread.
    requestRebind();
  }

  // Resets the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  // True while any dirty flag is set.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no field change ever leads to a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected, because this layout declares none.
    return false;
  }
}
