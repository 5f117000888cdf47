/*
 * Concrete binding for adapter_reviews_score. The public constructor collects 12 view slots
 * through VIEW_IDS, passes three labels and the root to the base, tags the root with this binding
 * and schedules the first rebind. There are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ReviewScoresBinding extends ReviewScoresBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot 0 is absent here and is read as the root ConstraintLayout; the listed ids fill slots 1
    // to 11.
    VIEW_IDS.put(com.karta.R.id.adapter_review_score_guideline1, 1);
    VIEW_IDS.put(com.karta.R.id.adapter_review_score_guideline2, 2);
    VIEW_IDS.put(com.karta.R.id.adapter_review_score_im1, 3);
    VIEW_IDS.put(com.karta.R.id.adapter_review_score_im2, 4);
    VIEW_IDS.put(com.karta.R.id.adapter_review_score_im3, 5);
    VIEW_IDS.put(com.karta.R.id.adapter_review_score_cleanliness, 6);
    VIEW_IDS.put(com.karta.R.id.adapter_review_score_house_rules, 7);
    VIEW_IDS.put(com.karta.R.id.adapter_review_score_communication, 8);
    VIEW_IDS.put(com.karta.R.id.adapter_review_score_cleanliness_text, 9);
    VIEW_IDS.put(com.karta.R.id.adapter_review_score_house_rules_text, 10);
    VIEW_IDS.put(com.karta.R.id.adapter_review_score_communication_text, 11);
  }

  // variables
  public long dirtyFlags = -1L;

  public ReviewScoresBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View rootView) {
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, VIEW_IDS));
  }
  private ReviewScoresBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are taken out of order to match the base parameters. communicationLabel gets slot
    // 8 (adapter_review_score_communication), and houseRulesLabel gets slot 7
    // (adapter_review_score_house_rules).
    super(bindingComponent, root, (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[0]
        );
    // The field is read after super has assigned it, so it holds slot 0.
    this.rootLayout.setTag(null);
    root.setTag(com.karta.R.id.dataBinding, this);
    // mark everything dirty and schedule the first rebind
    synchronized(this) {
        // This replaces the -1 from the field initializer, which ran after super. The nonzero
        // value makes hasPendingBindings return true until executeBindings clears it.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
