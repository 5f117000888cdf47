/*
 * Base for a binding that declares no view fields of its own. Its static inflate builds the
 * binding from the receipt company info layout through DataBindingUtil, honouring the given parent
 * and attach flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.karta.R;

public abstract class EmptyBindingBase extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public EmptyBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
    public static EmptyBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return DataBindingUtil.inflate(inflater, R.layout.adapter_trip_receipt_company_info, root, attachToRoot); }
}
