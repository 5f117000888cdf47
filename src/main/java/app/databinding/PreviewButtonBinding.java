package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class PreviewButtonBinding
  extends ViewDataBinding
{
  public final Button button;
  public final ConstraintLayout buttonContainer;
  public final ConstraintLayout container;
  public final ProgressBar progressBar;
  public final ConstraintLayout progressContainer;
  public final ProgressBar secondProgressBar;
  public final ButtonPreviewView previewView;
  public final ToolbarViewNew toolbarView;
  
  /**
   * Parameters follow this order, not field order: container, progressBar, progressContainer,
   * secondProgressBar, buttonContainer, button, previewView, toolbarView. The two constraint
   * layouts and the two progress bars are told apart only by position.
   */
  public PreviewButtonBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout1, ProgressBar paramProgressBar1, ConstraintLayout paramConstraintLayout2, ProgressBar paramProgressBar2, ConstraintLayout paramConstraintLayout3, Button paramButton, ButtonPreviewView paramButtonPreviewView, ToolbarViewNew paramToolbarViewNew)
  {
    super(paramObject, paramView, 0);
    this.container = paramConstraintLayout1;
    this.progressBar = paramProgressBar1;
    this.progressContainer = paramConstraintLayout2;
    this.secondProgressBar = paramProgressBar2;
    this.buttonContainer = paramConstraintLayout3;
    this.button = paramButton;
    this.previewView = paramButtonPreviewView;
    this.toolbarView = paramToolbarViewNew;
  }
}
