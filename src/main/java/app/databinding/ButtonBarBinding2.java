/*
 * View binding holding a LinearLayout root, a FrameLayout and a Button, plus an int variant
 * supplied by the caller. getRoot always returns the LinearLayout whatever the variant, because
 * its switch has only a default branch.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding2 implements ViewBinding {

	public final int variant;
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final FrameLayout frame;
	@NonNull
	public final Button button;

	public ButtonBarBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout frame, @NonNull Button button, int vpid) {
		this.variant = vpid;
		this.container = rootView;
		this.frame = frame;
		this.button = button;
	}

	@Override
	@NonNull
	public View getRoot() {
		switch(variant)
		{
			default:
				{
					return container;
				}
		}
	}

}
