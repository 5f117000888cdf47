/*
 * Holds the views of one report-reason row. The constructor stores five views, and reasonContainer
 * is filled from the same argument as layout, so the two names always refer to one
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_report_subtitle_item: the views that ReportSubtitleBinder,
 * ReviewReportBinder, ReviewReportItemBinder read.
 */
public final class ReportSubtitleItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox reportCheckBox;

  public final ConstraintLayout layout;

  public final TextView reportSubtitle;

  public final TextView reportTitle;

  /**
   * Alias of layout, not a separate view: listeners or visibility set through either field affect
   * the same object.
   */
  public final ConstraintLayout reasonContainer;

  public ReportSubtitleItemBinding(ConstraintLayout rootView, CheckBox reportCheckBox, ConstraintLayout layout, TextView reportSubtitle, TextView reportTitle) {
    this.rootView = rootView;
    this.reportCheckBox = reportCheckBox;
    this.layout = layout;
    this.reportSubtitle = reportSubtitle;
    this.reportTitle = reportTitle;
    this.reasonContainer = layout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
