/*
 * Abstract data binding base that keeps the next button, preview view, recycler view and toolbar
 * passed in by a concrete binding. getNext and getPreview return the same objects as nextButton
 * and previewView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class PreviewListBindingBase extends ViewDataBinding {
  public final Button nextButton;

  public final ButtonPreviewView previewView;

  public final RecyclerView recyclerView;

  public final ToolbarViewNew toolbar;

  public PreviewListBindingBase(Object _bindingComponent, View _root, Button nextButton,
      ButtonPreviewView previewView, RecyclerView recyclerView, ToolbarViewNew toolbar) {
    // The 0 declares that no observable fields are tracked by ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.nextButton = nextButton;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
  public Button getNext() { return nextButton; }
  public ButtonPreviewView getPreview() { return previewView; }
}
