/*
 * View binding holding a primary and a secondary ViewGroup and an optional extra view; variant
 * decides how getRoot types the primary view. Variants 0 and 1 cast it to FrameLayout and any
 * other value casts it to ConstraintLayout. getRoot returns primary in every case and never
 * secondary.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewSwitcherHolder implements ViewBinding {

	public final int variant;
	@Nullable
	public final ViewGroup primary;
	@NonNull
	public final ViewGroup secondary;
	@Nullable
	public final View extra;

	public ViewSwitcherHolder(@Nullable ViewGroup rootLayout, @NonNull ViewGroup foregroundView, @Nullable View noMessagesHeaderView, int pvsid) {
		this.variant = pvsid;
		this.primary = rootLayout;
		this.secondary = foregroundView;
		this.extra = noMessagesHeaderView;
	}

	@Override
	@NonNull
	public View getRoot() {
		switch(variant)
		{
			case 0: return (FrameLayout) primary;
			case 1: return (FrameLayout) primary;
			default: return (ConstraintLayout) primary;
		}
	}
}
