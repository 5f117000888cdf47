/*
 * Abstract data-binding base for the review reply screen: it exposes the reply field, the send
 * button and the toolbar, and inflate builds the concrete binding through DataBindingUtil from
 * fragment_reviews_reply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

import com.karta.R;

public abstract class EditFormBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final TextInputEditText reviewReplyEdit;

  public final Button reviewReplySend;

  public final ToolbarViewNew toolbar;

  public final ToolbarViewNew toolbarView;

  public EditFormBinding(Object _bindingComponent, View _root,
      TextInputEditText editText, Button button,
      ToolbarViewNew toolbar) {
    super(_bindingComponent, _root, 0);
    this.reviewReplyEdit = editText;
    this.reviewReplySend = button;
    this.toolbar = toolbar;
    // toolbar and toolbarView are the same object, so they are two names for one view.
    this.toolbarView = toolbar;
  }

  public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result type is inferred from this method's return type, so the result is cast to
    // EditFormBinding.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_reviews_reply, root, attachToRoot);
  }
}
