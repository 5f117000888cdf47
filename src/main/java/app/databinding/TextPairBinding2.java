/*
 * View binding over two TextViews, where the first is also the root: getRoot and getFirstText both
 * return it, and secondText holds the other view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {

    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView secondText;

    public TextPairBinding2(@NonNull TextView rootView,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  public TextView getFirstText() { return rootView; }
}
