/*
 * Declares an abstract data binding for a host booking calendar screen. It holds three constraint
 * layouts, two progress bars, a next button, a button preview and a toolbar. A static inflate goes
 * through DataBindingUtil, and two getters expose the progress bars under longer names. Because
 * same-typed views are told apart only by argument position, callers must keep the constructor
 * order exact.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

import com.karta.R;

public abstract class PreviewButtonBinding
  extends ViewDataBinding
{
  public final Button next;
  public final ConstraintLayout buttonContainer;
  public final ConstraintLayout container;
  public final ProgressBar progressBar;
  public final ConstraintLayout specialNoticeView;
  public final ProgressBar secondProgressBar;
  public final ButtonPreviewView previewView;
  public final ToolbarViewNew toolbarView;
  
  /**
   * Parameters follow this order, not field order: container, progressBar, specialNoticeView,
   * secondProgressBar, buttonContainer, button, previewView, toolbarView. The two constraint
   * layouts and the two progress bars are told apart only by position.
   */
  public PreviewButtonBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout1, ProgressBar paramProgressBar1, ConstraintLayout paramConstraintLayout2, ProgressBar paramProgressBar2, ConstraintLayout paramConstraintLayout3, Button paramButton, ButtonPreviewView paramButtonPreviewView, ToolbarViewNew paramToolbarViewNew)
  {
    // Zero local fields: nothing here is observed.
    super(paramObject, paramView, 0);
    this.container = paramConstraintLayout1;
    this.progressBar = paramProgressBar1;
    this.specialNoticeView = paramConstraintLayout2;
    this.secondProgressBar = paramProgressBar2;
    this.buttonContainer = paramConstraintLayout3;
    this.next = paramButton;
    this.previewView = paramButtonPreviewView;
    this.toolbarView = paramToolbarViewNew;
  }

  public static PreviewButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_host_booking_calendar; the returned binding is cast by inference to
    // PreviewButtonBinding.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_host_booking_calendar, root, attachToRoot);
  }
  /**
   * Returns the second constructor argument, the first ProgressBar.
   */
  public ProgressBar getHostBookingCalendarAvailabilityOptionalProgress() { return progressBar; }
  /**
   * Returns the fourth constructor argument, the second ProgressBar.
   */
  public ProgressBar getHostBookingCalendarSpecialOptionalProgress() { return secondProgressBar; }
}
