/*
 * Binds a chat list item layout: a ten-slot array from mapBindings is cast into the nine views
 * HeaderBinding keeps, from the logo and the chat_online_true and chat_online_false icons to the
 * title, updated, text, status and unread-count texts. The chat_online view is only type-checked.
 * With no variables, dirtyFlags guarded by the instance lock is the only state; construction and
 * invalidateAll set it to 1 and request a rebind, and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

public final class ChatItemBinding
        extends HeaderBinding {
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.chat_logo, 1);
        VIEW_INDEX_MAP.put(R.id.chat_online, 2);
        VIEW_INDEX_MAP.put(R.id.chat_online_true, 3);
        VIEW_INDEX_MAP.put(R.id.chat_online_false, 4);
        VIEW_INDEX_MAP.put(R.id.chat_title, 5);
        VIEW_INDEX_MAP.put(R.id.chat_updated, 6);
        VIEW_INDEX_MAP.put(R.id.chat_text, 7);
        VIEW_INDEX_MAP.put(R.id.chat_status, 8);
        VIEW_INDEX_MAP.put(R.id.unread_messages, 9);
    }

    public long dirtyFlags = -1L;

    public ChatItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_INDEX_MAP));
    }

    private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HeaderBinding's parameter order, not slot order: chat_online_false
        // (slot 4) comes before chat_online_true (slot 3), and the root container from slot 0 is
        // fourth.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3],
                (ConstraintLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9]);
        // The online indicator has no field of its own and is only type-checked
        ImageView chatOnline = (ImageView) bindings[2];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                // Returns true between a rebind request and the next executeBindings.
                return true;
            }
            return false;
        }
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
        // Marks the whole binding stale again; requestRebind then schedules executeBindings, which
        // here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
