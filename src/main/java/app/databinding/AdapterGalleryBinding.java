/*
 * Inflates the gallery item layout and collects its views: inflate looks up five required children
 * by id in a fixed order, and fails fast with the resource name of the first one that is absent.
 * The card child is only checked for presence. The image, index icon, number text and progress bar
 * are stored with the root in final fields and exposed through plain getters, two of which return
 * the same index icon.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.karta.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AdapterGalleryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final ImageView indexIcon;

  public final TextView numberText;

  public final ProgressBar progressBar;

  public static AdapterGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the caller adds
    // getRoot() to a container itself.
    View rootView = inflater.inflate(R.layout.adapter_gallery, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id set to the lookup that failed, so the code after the block reports that
    // view; for example, a missing number text yields the adapter_gallery_number name.
    missingId: {
      id = R.id.adapter_gallery_card;
      // The card is required but not kept; no field holds it.
      CardView adapterGalleryCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.adapter_gallery_card);
      if (adapterGalleryCard == null) {
        break missingId;
      }

      id = R.id.adapter_gallery_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.adapter_gallery_image);
      if (image == null) {
        break missingId;
      }

      id = R.id.adapter_gallery_index;
      ImageView indexIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.adapter_gallery_index);
      if (indexIcon == null) {
        break missingId;
      }

      id = R.id.adapter_gallery_number;
      TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, R.id.adapter_gallery_number);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.adapter_gallery_progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.adapter_gallery_progress);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterGalleryBinding((ConstraintLayout) rootView, image, indexIcon, numberText,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public AdapterGalleryBinding(ConstraintLayout rootView, ImageView image,
      ImageView indexIcon, TextView numberText,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.image = image;
    this.indexIcon = indexIcon;
    this.numberText = numberText;
    this.progressBar = progressBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
  public ImageView getAdapterGalleryImage() { return image; }
  public ImageView getAdapterGalleryIndex() { return indexIcon; }
  public TextView getAdapterGalleryNumber() { return numberText; }
  public ProgressBar getAdapterGalleryProgress() { return progressBar; }
  /**
   * Returns the same view as getAdapterGalleryIndex.
   */
  public ImageView getAdapterGalleryIndicator() { return indexIcon; }
}
