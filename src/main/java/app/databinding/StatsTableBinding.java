/*
 * Binds the seven-label weekday strip: inflate inflates stats_table, optionally adds it to the
 * parent, and looks up the seven labels by id into final fields in order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.karta.R;

public final class StatsTableBinding implements ViewBinding {
  public final LinearLayout rootView;

  /** The seven weekday labels of stats_table (DayWeekView). */
  public final TextView legendText1;
  public final TextView legendText2;
  public final TextView legendText3;
  public final TextView legendText4;
  public final TextView legendText5;
  public final TextView legendText6;
  public final TextView legendText7;

  /**
   * textView to textView7 become legendText1 to legendText7 in the same order.
   */
  public StatsTableBinding(LinearLayout rootView, TextView textView,
      TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7) {
    this.rootView = rootView;
    this.legendText1 = textView;
    this.legendText2 = textView2;
    this.legendText3 = textView3;
    this.legendText4 = textView4;
    this.legendText5 = textView5;
    this.legendText6 = textView6;
    this.legendText7 = textView7;
  }

  public static StatsTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the addView below controls attachment and the returned
    // root stays the inflated layout.
    View root = inflater.inflate(R.layout.stats_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById results are not checked, so a label absent from the layout leaves its field
    // null rather than throwing; the root must be a LinearLayout or the cast throws.
    return new StatsTableBinding((LinearLayout) root,
        root.findViewById(R.id.legend_text1), root.findViewById(R.id.legend_text2), root.findViewById(R.id.legend_text3),
        root.findViewById(R.id.legend_text4), root.findViewById(R.id.legend_text5), root.findViewById(R.id.legend_text6),
        root.findViewById(R.id.legend_text7));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
