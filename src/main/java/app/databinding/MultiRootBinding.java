/*
 * Plain view binding over two view groups under one ConstraintLayout, carrying an int root type
 * that getRoot switches on.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MultiRootBinding implements androidx.viewbinding.ViewBinding {

    public final ViewGroup firstGroup;
    public final ViewGroup secondGroup;
    public final int rootType;
    public final ConstraintLayout rootLayout;

    /**
     * The int comes last in the parameters but is stored first; in this class only getRoot reads
     * it.
     */
    public MultiRootBinding(ConstraintLayout constraintLayout2, ViewGroup viewGroup, ViewGroup viewGroup2, int i) {
        this.rootType = i;
        this.rootLayout = constraintLayout2;
        this.firstGroup = viewGroup;
        this.secondGroup = viewGroup2;
    }

    /**
     * Returns the same layout getRoot does, but typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public final View getRoot() {
        int rootType = this.rootType;
        ConstraintLayout constraintLayout = this.rootLayout;
        // Every root type shares the same layout as its root
        switch(rootType) {
            default:
                return constraintLayout;
        }
    }
}
