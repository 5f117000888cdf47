package app.calendar.views

import com.karta.R

abstract class BaseNavFragment : BaseFragment() {
    /**
     * Resolved once on first access; stays null if the fragment had no activity then.
     */
    private val navController: e4.m_2? by lazy {
        activity?.let { b1.g.i(it, R.id.home_root_fragment) }
    }
}
