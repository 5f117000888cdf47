package app.listeners;

import e4.m_2;

import app.media2.AppExtensionsKt;

import io.galrerio.rentals.refactor.ui.fragment.search.FilterSelectItemFragment;

/**
 * On back, stores the selected amenities under "amenity_select" and then calls p() on the
 * controller.
 */
public final class AmenityFilterBackCallback extends androidx.activity.n_2 {
   public final FilterSelectItemFragment fragment;

   public AmenityFilterBackCallback(FilterSelectItemFragment fragment) {
      super(true);
      this.fragment = fragment;
   }

   @Override
   public void a() {
      FilterSelectItemFragment fragment = this.fragment;
      m_2 navController = fragment.getNavController();
      if(navController != null) {
         String key = "amenity_select";
         // Saved before p() runs.
         AppExtensionsKt.putSavedValue(navController, key, fragment.getViewModel().selectedAmenities.d());
      }

      // Looked up again and null-checked separately. If there is no controller, nothing is saved
      // or called.
      navController = fragment.getNavController();
      if(navController != null) {
         navController.p();
      }

   }
}
