/*
 * Holds a ConstraintLayout root and one MaterialButton, exposing the root through getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding
  implements ViewBinding
{
  public final MaterialButton button;
  public final ConstraintLayout rootView;
  
  /**
   * No lookup or null check happens here; the caller must pass both views already found.
   */
  public ButtonRowBinding(ConstraintLayout paramConstraintLayout, MaterialButton paramMaterialButton)
  {
    this.rootView = paramConstraintLayout;
    this.button = paramMaterialButton;
  }
  
  @Override
  public final View getRoot()
  {
    return this.rootView;
  }
}
