/*
 * Holds the views of two different layouts in one type: one constructor fills the list and toolbar
 * fields, the other fills the counter and plus/minus fields, and each sets the other five fields
 * to null. A reader must know which constructor built an instance before using a field, because
 * the fields of the other group are null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * One class for 2 layouts (fragment_faq, view_counter_host), as CounterHostView and FaqFragment
 * build it; a field that a layout lacks stays null.
 */
public final class CounterHostViewBinding implements ViewBinding {
  /**
   * Set by both constructors, so getRoot works whichever layout was bound.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView rvList;

  public final View shadowTop;

  public final TextView textTitle;

  public final Toolbar toolbar;

  public final LinearLayout toolbar2;

  public final TextView counter;

  public final TextView header;

  public final FrameLayout minusView;

  public final View minusView2;

  public final FrameLayout plus;

  public CounterHostViewBinding(ConstraintLayout rootView, RecyclerView rvList, View shadowTop, TextView textTitle, Toolbar toolbar, LinearLayout toolbar2) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.shadowTop = shadowTop;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    // These nulls are needed because every final field must be assigned in each constructor;
    // without them the class would not compile.
    this.counter = null;
    this.header = null;
    this.minusView = null;
    this.minusView2 = null;
    this.plus = null;
  }

  public CounterHostViewBinding(ConstraintLayout rootView, TextView counter, TextView header, FrameLayout minusView, View minusView2, FrameLayout plus) {
    this.rootView = rootView;
    this.counter = counter;
    this.header = header;
    this.minusView = minusView;
    this.minusView2 = minusView2;
    this.plus = plus;
    this.rvList = null;
    this.shadowTop = null;
    this.textTitle = null;
    this.toolbar = null;
    this.toolbar2 = null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
