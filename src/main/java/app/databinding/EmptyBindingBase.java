package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds no child view fields; only the root reaches the base class.
 */
public abstract class EmptyBindingBase extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public EmptyBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
