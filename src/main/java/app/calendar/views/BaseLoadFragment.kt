/*
 * Wraps each screen's layout in a shared loading overlay. onCreateView inflates the subclass's
 * layoutId, inflates the overlay and adds it inside the root, which must be a ConstraintLayout.
 * onViewCreated makes the fragment the overlay's listener and sends each data source's state to
 * the overlay through LoadStateHandler, alongside the base observers.
 */
package app.calendar.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.LoadView
import uicallbacks.ContentListener

abstract class BaseLoadFragment : BaseFragment(), ContentListener {

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var loadView: LoadView


    private lateinit var mainView: View

    fun getMainView() = mainView

    /**
     * Final so every subclass gets the overlay. The local mainView is stored in the field that
     * getMainView returns.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val mainView = inflater.inflate(layoutId, container, false)
        val parentView = inflater.inflate(R.layout.fragment_base_load, container, false)
        this.loadView = parentView.findViewById<LoadView>(R.id.base_load_view)!!
        (mainView as ConstraintLayout).addView(parentView)
        this.mainView = mainView
        return getMainView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView.listener = this
        getDataSources()?.forEach {
            it.state.observe(viewLifecycleOwner, LoadStateHandler(this)::invoke)
        }
    }
}
