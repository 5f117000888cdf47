/*
 * Declares an abstract data binding that holds a load view, button, button preview and toolbar.
 * Three getters expose them under other names: getNext returns button, getPreview returns
 * previewView and getToolbar returns toolbarView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class LoadPreviewBinding
  extends ViewDataBinding
{
  public final Button button;
  public final LoadView loadView;
  public final ButtonPreviewView previewView;
  public final ToolbarViewNew toolbarView;
  
  public LoadPreviewBinding(Object paramObject, View paramView, LoadView paramLoadView, Button paramButton, ButtonPreviewView paramButtonPreviewView, ToolbarViewNew paramToolbarViewNew)
  {
    // Passes 0 as the local field count, so no observable fields are tracked for this binding.
    super(paramObject, paramView, 0);
    this.loadView = paramLoadView;
    this.button = paramButton;
    this.previewView = paramButtonPreviewView;
    this.toolbarView = paramToolbarViewNew;
  }
  public Button getNext() { return button; }
  public ButtonPreviewView getPreview() { return previewView; }
  public ToolbarViewNew getToolbar() { return toolbarView; }
}
