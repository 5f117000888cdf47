/*
 * Abstract data binding that holds one FrameLayout container and inflates the layout
 * adapter_camera_preview through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.karta.R;

public abstract class FrameContainerBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0x0;

  public final FrameLayout container;

  public FrameContainerBinding(Object _bindingComponent, View _root, FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
  /**
   * DataBindingUtil.inflate returns the binding generated for that layout, cast to this type;
   * attachToRoot decides whether the new view is added to root.
   */
  public static FrameContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return DataBindingUtil.inflate(inflater, R.layout.adapter_camera_preview, root, attachToRoot); }
}
