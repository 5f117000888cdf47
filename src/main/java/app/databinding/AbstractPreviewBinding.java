/*
 * Holds the views of a preview screen for data binding; the constructor stores four views as final
 * fields, and two accessors return the preview and toolbar under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class AbstractPreviewBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final Button next;

  public final ButtonPreviewView preview;

  public final ToolbarViewNew toolbarView;

  public AbstractPreviewBinding(Object _bindingComponent, View _root, CheckBox checkBox,
      Button next, ButtonPreviewView preview, ToolbarViewNew toolbarView) {
    // The third argument of 0 tells ViewDataBinding that this binding tracks no observed local
    // fields.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.next = next;
    this.preview = preview;
    this.toolbarView = toolbarView;
  }
  public ButtonPreviewView getActionButton() { return preview; }
  public ToolbarViewNew getToolbar() { return toolbarView; }
}
