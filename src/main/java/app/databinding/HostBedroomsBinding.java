package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of adapter_host_bedrooms: the views that AllotmentBedroomsBinder,
 * HostActionsBinder, HostBedroomsInflater read.
 */
public final class HostBedroomsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button addBad;

  public final Button delete;

  public final RecyclerView recyclerView;

  /** The bedroom's name, shown (not edited) by AllotmentBedroomsBinder. */
  public final android.widget.TextView nameView;

  public HostBedroomsBinding(ConstraintLayout rootView, Button addBad, Button delete, RecyclerView recyclerView, TextInputEditText nameView) {
    this.rootView = rootView;
    this.addBad = addBad;
    this.delete = delete;
    this.recyclerView = recyclerView;
    this.nameView = nameView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  public RecyclerView getBedroomsList() { return recyclerView; }
  /** The row's buttons under the names HostActionsBinder gives them: delete, add a bed, the bedroom type. */
  public Button getRemoveButton() { return delete; }
  public Button getEditButton() { return addBad; }
  public android.widget.TextView getSleepingButton() { return nameView; }
}
