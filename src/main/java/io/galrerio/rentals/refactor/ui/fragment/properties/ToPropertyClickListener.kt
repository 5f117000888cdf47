/*
 * Click listener for the title-and-description fragment. It navigates to the toProperty
 * destination when the fragment has a nav controller and otherwise does nothing.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.view.View
import com.karta.R.id as ViewIds
import navigation.navigateTo

class ToPropertyClickListener(private val fragment: PropertiesTitleDescriptionFragment, private val index : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Index 0 and every other index take the same toProperty navigation, so the index does not
        // change the outcome.
        when(index) {
            0 -> {
                val navController = fragment.navController
                if(navController!=null) {
                    navigateTo(ViewIds.toProperty, navController)
                }
            }
            else -> {
                val navController = fragment.navController
                if(navController!=null) {
                    navigateTo(ViewIds.toProperty, navController)
                }
            }
        }
    }
}
