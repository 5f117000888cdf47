/*
 * Binds the verification upload screen to VerifyUploadViewModel. The constructor gathers the
 * views, tags the root and requests a first pass, and executeBindings reads the view model's
 * verify-type LiveData to set the title, the description and both photo views. Three dirty bits
 * drive the passes: 0x1 when the observed LiveData changes, 0x2 when a view model is set, and 0x4
 * for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

import app.verify.VerifyUploadViewModel;

public final class VerifyProfileBinding extends UploadPhotoBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only views reached by id are listed here, at slots 5 to 7; slots 0 to 4 hold the root and
    // the four tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_view, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.upload_photo_progress, 7);
  }

  public long mDirtyFlags;

  public VerifyProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root, the four tagged views and the three views reached by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private VerifyProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[1]), ((io.galrerio.rentals.refactor.ui.view.ToolbarViewNew) bindings[5]), ((io.galrerio.rentals.refactor.ui.view.profile.UploadPhotoView) bindings[4]), ((io.galrerio.rentals.refactor.ui.view.profile.UploadPhotoView) bindings[3]), ((android.widget.ProgressBar) bindings[7]));
    ScrollView scrollView = (ScrollView) bindings[6];
    this.mDirtyFlags = -1;
    // Resets the tags these views carried in the inflated layout.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.frontPhotoView.setTag(null);
    this.backPhotoView.setTag(null);
    // Lets DataBindingUtil find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x4 starts the first pass, which runs because 0x4 falls inside the 0x7 mask.
        this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during binding
    // sets new bits and schedules another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final VerifyUploadViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel.verifyTypeState
      final androidx.lifecycle.LiveData<io.galrerio.rentals.refactor.data.profile.verify.VerifyType> viewModelVerifyTypeState = (viewModel != null) ? viewModel.getVerifyTypeState() : null;
      // Registers the LiveData as local field 0, so its updates come back through onFieldChange
      // with localFieldId 0.
      updateLiveDataRegistration(0, viewModelVerifyTypeState);
      // read viewModel.verifyTypeState.getValue()
      final io.galrerio.rentals.refactor.data.profile.verify.VerifyType viewModelVerifyTypeStateD = (viewModelVerifyTypeState != null) ? viewModelVerifyTypeState.getValue() : null;
      // read viewModel.verifyTypeState.getValue().getTitle()
      final int viewModelVerifyTypeStateDGetTitle = (viewModelVerifyTypeStateD != null) ? viewModelVerifyTypeStateD.getTitle() : 0;
      // read viewModel.verifyTypeState.getValue().getDescription()
      final int viewModelVerifyTypeStateDGetDescription = (viewModelVerifyTypeStateD != null) ? viewModelVerifyTypeStateD.getDescription() : 0;

      if ((dirtyFlags & 0x7L) != 0) {
        this.titleText.setText(viewModelVerifyTypeStateDGetTitle);
        this.subtitleText.setText(viewModelVerifyTypeStateDGetDescription);
        // Page 0 is the front: the front view shows the page its buttons ask for (VerifyUploadFragment).
        io.galrerio.rentals.refactor.ui.view.profile.UploadPhotoView.bindPhoto(this.frontPhotoView, viewModelVerifyTypeStateD, 0);
        io.galrerio.rentals.refactor.ui.view.profile.UploadPhotoView.bindPhoto(this.backPhotoView, viewModelVerifyTypeStateD, 1);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        androidx.lifecycle.LiveData verifyTypeState = (androidx.lifecycle.LiveData) object;
        // A LiveData change arrives with fieldId 0 and sets bit 0x1.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setViewModel(VerifyUploadViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // For example, after construction the flags are 0x4, and setting a view model makes them 0x6
      // until the next pass clears them to 0.
      this.mDirtyFlags |= 0x2L;
    }
    // 5 is the variable id that setVariable accepts for the view model.
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id is refused; a value of another type throws ClassCastException.
    if (5 == variableId) {
      setViewModel((VerifyUploadViewModel) variable);
      return true;
    }
    return false;
  }
}
