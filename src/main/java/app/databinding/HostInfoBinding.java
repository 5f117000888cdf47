/*
 * Binds host details from a ContactHostSwitchViewModel. The host item's languages info, response
 * rate and response time fill three text views and the user info view, and the canSend LiveData
 * enables or disables the button. The constructor maps the views and marks a first bind.
 * setViewModel, LiveData callbacks through onFieldChange, and invalidateAll each set dirty bits
 * and request a rebind. executeBindings takes and clears the bits under the lock, then redoes only
 * the parts those bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.ContactHostSwitchViewModel;
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem;
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo;

/**
 * Binds host info from a ContactHostSwitchViewModel. Dirty bits: 0x1 canSend, 0x2 hostInfo,
 * 0x4 view model, 0x8 first bind.
 */
public final class HostInfoBinding extends UserInfoBinding {
  /**
   * Slots 6 to 14 of the mapped array come from these ids. Slots 0 to 5 are not listed, so
   * mapBindings fills them from the views' binding tags.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.karta.R.id.toolbar, 6);
    viewIdMap.put(com.karta.R.id.text_title, 7);
    viewIdMap.put(com.karta.R.id.tab_layout, 8);
    viewIdMap.put(com.karta.R.id.first_apartment, 9);
    viewIdMap.put(com.karta.R.id.last_apartment, 10);
    viewIdMap.put(com.karta.R.id.scroll_view, 11);
    viewIdMap.put(com.karta.R.id.divider, 12);
    viewIdMap.put(com.karta.R.id.response_time, 13);
    viewIdMap.put(com.karta.R.id.value_edit, 14);
  }

  public HostInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }

  private HostInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives slots 1 to 5, the tab layout (8), the toolbar (6) and the value edit (14).
    // A view of another type in the layout fails the cast here with ClassCastException.
    super(bindingComponent, root, (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ViewUserInfo) bindings[1]
        , (Button) bindings[5]
        , (TabLayout) bindings[8]
        , (Toolbar) bindings[6]
        , (TextInputEditText) bindings[14]
        );
    // type checks of the mapped views the base binding does not keep
    View divider = (View) bindings[12];
    TabItem firstApartment = (TabItem) bindings[9];
    TabItem lastApartment = (TabItem) bindings[10];
    TextInputLayout responseTimeLayout = (TextInputLayout) bindings[13];
    ScrollView scrollView = (ScrollView) bindings[11];
    TextView textTitle = (TextView) bindings[7];
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.caption.setTag(null);
    this.userInfo.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.button.setTag(null);
    root.setTag(com.karta.R.id.dataBinding, this);
    // The all-ones field initializer has already run once super returned, so this assignment
    // replaces it. 0x8 marks the first bind. Both update masks include it, so the first
    // executeBindings fills every text and the button state.
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the bits in one locked step means a change flagged during the rest of
    // this method sets new bits and gets its own rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ContactHostSwitchViewModel viewModel = this.viewModel;
    String observableItemLanguagesInfo = null;
    boolean canSend;
    String observableItemResponseRate;
    ApartmentHostGuestItem observableItem;
    String observableItemResponseTime;

    // 0xf covers all four bits. With none set, both write blocks below are skipped and no view is
    // touched.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is canSend, view model and first bind. A hostInfo-only change gives 0x2 & 0xd = 0,
        // so this block is skipped and the button is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<Boolean> viewModelCanSendStatus;
            if (viewModel != null) {
                viewModelCanSendStatus = viewModel.getCanSend();
            } else {
                viewModelCanSendStatus = null;
            }
            // Registers slot 0 to observe the current canSend LiveData, and drops the old observer
            // when given null. Later values come back through onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, viewModelCanSendStatus);

            Boolean viewModelCanSend;
            if (viewModelCanSendStatus != null) {
                viewModelCanSend = viewModelCanSendStatus.getValue();
            } else {
                viewModelCanSend = null;
            }
            // A null value counts as false, so the button stays disabled until the view model
            // reports true.
            if (viewModelCanSend != null) {
                canSend = viewModelCanSend;
            } else {
                canSend = false;
            }
        } else {
            canSend = false;
        }
        // 0xe is hostInfo, view model and first bind. For example, a canSend-only change gives 0x1
        // & 0xe = 0 and skips the host texts and user info.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<ApartmentHostGuestItem> viewModelHostInfo;
            if (viewModel != null) {
                viewModelHostInfo = viewModel.getHostInfo();
            } else {
                viewModelHostInfo = null;
            }
            updateLiveDataRegistration(1, viewModelHostInfo);

            if (viewModelHostInfo != null) {
                observableItem = viewModelHostInfo.getValue();
            } else {
                observableItem = null;
            }

            // With no host item the three strings stay null, so the text views get null text.
            // Languages info starts null and is only set here.
            if (observableItem != null) {
                observableItemResponseTime = observableItem.getResponseTime(getRoot().getContext());
                observableItemLanguagesInfo = observableItem.getLanguagesInfo(getRoot().getContext());
                observableItemResponseRate = observableItem.getResponseRate(getRoot().getContext());
            } else {
                observableItemResponseTime = null;
                observableItemResponseRate = null;
            }
        } else {
            observableItemResponseTime = null;
            observableItem = null;
            observableItemResponseRate = null;
        }
    } else {
        canSend = false;
        observableItemResponseTime = null;
        observableItem = null;
        observableItemResponseRate = null;
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.title, observableItemLanguagesInfo);
        TextViewBindingAdapter.setText(this.subtitle, observableItemResponseRate);
        TextViewBindingAdapter.setText(this.caption, observableItemResponseTime);
        this.userInfo.bindUser(observableItem, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.button.setEnabled(canSend);
    }
  }

  public long dirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
        flag 0 (0x1L): viewModel.canSend
        flag 1 (0x2L): viewModel.hostInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 : {
            androidx.lifecycle.LiveData viewModelCanSend = (androidx.lifecycle.LiveData) object;
            boolean changed = false;
            // LiveData changes arrive with fieldId 0. Any other id reports no change and triggers
            // no rebind.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }
        case 1 : {
            androidx.lifecycle.LiveData viewModelHostInfo = (androidx.lifecycle.LiveData) object;
            return onChangeViewModelHostInfo(fieldId);
        }
    }
    return false;
  }
  public final boolean onChangeViewModelHostInfo(int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  @Override
  public final void setViewModel(ContactHostSwitchViewModel ViewModel) {
      // 0x4 falls in both masks, so a new view model re-registers both LiveData observers and
      // rebinds everything. 6 is the variable id setVariable accepts.
      this.viewModel = ViewModel;
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false without storing anything.
    if (6 == variableId) {
      setViewModel((ContactHostSwitchViewModel) variable);
      return true;
    }
    return false;
  }
}
