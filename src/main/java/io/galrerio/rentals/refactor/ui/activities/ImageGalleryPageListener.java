/*
 * Keeps the gallery's page counter and saved position in step with the pager: each newly selected
 * page updates the counter and records its index on the activity's view model.
 */
package io.galrerio.rentals.refactor.ui.activities;

import androidx.viewpager.widget.ViewPager;

public final class ImageGalleryPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final ImageGalleryActivity activity;

    @Override
    public final void onPageSelected(int n) {
        // The pager index is zero-based, so selecting index 0 of a five-image adapter passes 1 and
        // 5 to the counter.
        ImageGalleryActivity.updatePageCounter(
                this.activity,
                n + 1,
                this.activity.getImagesAdapter().getImageCount()
        );
        this.activity.getViewModel().currentPosition = n;
    }

    public ImageGalleryPageListener(final ImageGalleryActivity imageGalleryActivity) {
        this.activity = imageGalleryActivity;
    }
}
