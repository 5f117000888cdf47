/*
 * Shows apartment rules in a transparent bottom-sheet modal, for either one apartment or a pair of
 * apartments. The nav args decide which: with no switch item only the plain rules go into the
 * first list; with one, each apartment's rules fill its own list and both apartment header views
 * are shown and bound. The binding is set in onCreateView and then read by onViewCreated and by
 * the header holder, which hands the base modal its toolbar, close button, divider and scroll
 * view.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import callbacks.DelegatingAdapter

import com.karta.R
import com.karta.databinding.FragmentRulesList2023Binding

import app.ui.delegates.AdapterFactory
import app.ui.delegates.ClickDispatcher5 as ModalClickListener

import views.setVisible

import app.apartment.nav.ApartmentRulesFragmentArgs

import app.calendar.views.ScrollAwareModal

import app.calendar.state.BaseViewModel

class ApartmentRulesFragment : ScrollAwareModal() {

    /**
     * No view models are returned, so the base modal has nothing to observe for this screen.
     */
    override fun getSections(): Array<BaseViewModel> {
        return emptyArray()
    }

    private lateinit var binding: FragmentRulesList2023Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the transparent
        // bottom-sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun isSpaceFragment(): Boolean {
        return true
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is stored here, so onViewCreated and getHeaderHolder work only after this
        // has run.
        return FragmentRulesList2023Binding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    /**
     * Each list has its own adapter instance, so the two apartments' rules never share items; each
     * is built lazily on first use in onViewCreated.
     */
    private val firstAdapter by lazy {
       DelegatingAdapter(AdapterFactory.create(isHtml = false))
    }

    private val lastAdapter by lazy {
        DelegatingAdapter(AdapterFactory.create(isHtml = false))
    }

    private val navArgsDelegate = navArgs<ApartmentRulesFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val clickDispatcher =
            ModalClickListener(this, 5)
        binding.close.setOnClickListener(clickDispatcher)
        binding.scroll.isNestedScrollingEnabled = false

        binding.list.apply {
            adapter = firstAdapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.list2.apply {
            adapter = lastAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // A null switch item means single-apartment mode: only the first list is filled, and the
        // second list and the apartment header views stay as the layout defines them.
        val switchItem = navArgsDelegate.value.switchDetailsItem
        if (switchItem == null) {
            firstAdapter.setItems(listOf(navArgsDelegate.value.rules))
        }

        switchItem?.let {
            // A side with null rules leaves its adapter empty; after this check listOfNotNull
            // always yields exactly one item.
            if (it.firstApartmentDetails().rules != null) {
                firstAdapter.setItems(listOfNotNull(it.firstApartmentDetails().rules))
            }
            if (it.lastApartmentDetails().rules != null) {
                lastAdapter.setItems(listOfNotNull(it.lastApartmentDetails().rules))
            }

            // The apartment headers are made visible only in switch mode, before being bound to
            // each side's details.
            binding.apart.setVisible(true)
            binding.apart2.setVisible(true)
            binding.apart.bind(it.firstApartmentDetails())
            binding.apart2.bind(it.lastApartmentDetails())
        }
    }

    /**
     * The divider, not a text view, fills the title role for the base modal's header.
     */
    override fun getHeaderHolder(): ScrollAwareModal.ModalHeaderHolder {
        return object : ScrollAwareModal.ModalHeaderHolder {
            override fun getToolbarLayout(): ConstraintLayout {
                return binding.toolbar
            }

            override fun getBackButton(): ImageView {
                return binding.close
            }

            override fun getTitleView(): View {
                return binding.divider
            }

            override fun getScrollView(): View {
                return binding.scroll
            }
        }

    }
}
