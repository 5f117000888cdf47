/*
 * Builds a dialog from a shared base layout that holds a title and a content container, then
 * places the subclass's own layout inside that container. onCreateView finds the base views, wraps
 * them in `binding`, shows or hides the title from `titleRes`, and inflates `layout` into the
 * container as `childView`. onViewCreated then calls onContentReady, so subclasses do their setup
 * there with both properties set. Both lifecycle methods are final, so subclasses can only supply
 * the title, the layout and that callback.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBindings
import app.databinding.MultiViewBinding2
import app.databinding.RecyclerDialogBinding
import com.karta.R

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Both properties are set only inside onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MultiViewBinding2
    lateinit var childView: View

    abstract val titleRes: Int?
    abstract val layout: Int

    /**
     * Looked up on first access and then cached, so a null found while no activity is attached
     * stays null.
     */
    val navController: NavController? by lazy {
        activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
    }

    /**
     * Called once the child view has been added and the view has been created.
     */
    abstract fun onContentReady()

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.dialog_fragment_base, container, false)

        // Look up the required views of the base layout; a missing one is reported by its id
        var missingId = R.id.dialog_fragment_container
        // Each lookup runs only if the one before it succeeded, and missingId moves forward first,
        // so a failure names the first absent view.
        val containerView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.dialog_fragment_container)
        if (containerView != null) {
            missingId = R.id.dialog_fragment_title
            val titleView = ViewBindings.findChildViewById<TextView>(root, R.id.dialog_fragment_title)
            if (titleView != null) {
                missingId = R.id.include
                val includeView = ViewBindings.findChildViewById<View>(root, R.id.include)
                if (includeView != null) {
                    binding = MultiViewBinding2(
                        root as ConstraintLayout,
                        containerView,
                        titleView,
                        RecyclerDialogBinding.bind(includeView),
                        0
                    )

                    (binding.secondView as TextView).apply {
                        val resId = titleRes
                        // Both null and 0 hide the title, since 0 is not a usable resource id.
                        if (resId != null && resId != 0) {
                            text = requireActivity().getString(resId)
                        } else visibility = View.GONE
                    }

                    // The container is passed so the child gets LinearLayout params, but
                    // attachToRoot is false because addView below attaches it.
                    childView = inflater.inflate(layout, binding.firstView as LinearLayout, false)

                    (binding.firstView as LinearLayout).addView(childView)

                    (binding.secondView as TextView).gravity = Gravity.CENTER

                    return binding.root
                }
            }
        }
        // Reached only when a lookup failed; for example, if the container exists but the title
        // does not, this reports dialog_fragment_title.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContentReady()
    }

}
