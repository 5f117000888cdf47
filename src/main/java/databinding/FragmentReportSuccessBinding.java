/*
 * Provides typed access to the report success layout's back icon, header and subheader texts and
 * apply button. inflate builds the tree and calls bind. bind either returns a binding with all
 * four views present or throws a NullPointerException naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of fragment_report_success: the views that ReportSuccessFragment reads.
 */
public final class FragmentReportSuccessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final TextView header;

  public final TextView subheader;

  public final Button apply;

  public FragmentReportSuccessBinding(ConstraintLayout rootView, ImageView back, TextView header, TextView subheader, Button apply) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.subheader = subheader;
    this.apply = apply;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentReportSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root, and
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_report_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReportSuccessBinding bind(View rootView) {
    int id;
    // Checks run back, header, subheader, apply. The first null breaks out with id naming that
    // view, and the remaining checks are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }
      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }
      return new FragmentReportSuccessBinding((ConstraintLayout) rootView, back, header, subheader, apply);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
