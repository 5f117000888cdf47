/*
 * Data binding for an apartment details block with no bound variables: the public constructor maps
 * the twelve IDed views plus the root into a 13-slot array, and the private one hands nine of them
 * to BaseDetailBinding and casts the other views without keeping them. dirtyFlags only records
 * whether a rebind is pending; executeBindings() clears it and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ExpandableTextView;

public final class ApartmentDetailsBinding4 extends BaseDetailBinding {
  /**
   * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is left for the
   * root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, all bits set, which reads as pending; the constructor then sets it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.karta.R.id.apartment_type, 1);
    sViewsWithIds.put(com.karta.R.id.apartment_rating, 2);
    sViewsWithIds.put(com.karta.R.id.apartment_rating_divider, 3);
    sViewsWithIds.put(com.karta.R.id.apartment_reviews, 4);
    sViewsWithIds.put(com.karta.R.id.item_title, 5);
    sViewsWithIds.put(com.karta.R.id.room_info, 6);
    sViewsWithIds.put(com.karta.R.id.divider, 7);
    sViewsWithIds.put(com.karta.R.id.apart_details_header, 8);
    sViewsWithIds.put(com.karta.R.id.item_description, 9);
    sViewsWithIds.put(com.karta.R.id.show_more, 10);
    sViewsWithIds.put(com.karta.R.id.underline, 11);
    sViewsWithIds.put(com.karta.R.id.divider2, 12);
  }

  public ApartmentDetailsBinding4(DataBindingComponent bindingComponent, View root) {
    // 13 is the slot count: the root plus the twelve entries of sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ApartmentDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[1], (ExpandableTextView) bindings[9],
        (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[10],
        (View) bindings[11]);
    // Views without a field are still cast to check their type.
    TextView textView8 = (TextView) bindings[8];
    View view2 = (View) bindings[7];
    View view3 = (View) bindings[12];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding under R.id.dataBinding so the binding can be fetched back
    // from the view later.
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
