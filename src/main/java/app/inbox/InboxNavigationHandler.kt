package app.inbox

import io.galrerio.rentals.refactor.ui.fragment.inbox.InboxFragmentNew

class InboxNavigationHandler(val inboxFragment: InboxFragmentNew): ((Int) -> Unit) {
    override fun invoke(option: Int) {
        // Read before popBackStack() so the count reflects the back stack as it was beforehand.
        val backQueue = inboxFragment.parentFragmentManager.backStackEntryCount

        inboxFragment.navController?.popBackStack()

        // Option 0 is forwarded only when the back stack held two or fewer entries.
        if (option != 0 || backQueue <= 2) {
            inboxFragment.inboxViewModel.onListingClicked(
                option,
                null
            )
        }
    }
}
