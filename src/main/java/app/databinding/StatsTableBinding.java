package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Only the LinearLayout root is kept. `getRoot` always returns it.
 */
public final class StatsTableBinding implements ViewBinding {
  public final LinearLayout rootView;

  public StatsTableBinding(LinearLayout rootView, TextView textView,
      TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
