package app.profile

import app.viewmodel.ReportSuccessCoroutine
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment

internal class PublicInfoRefreshObserver(private val fragment: ProfilePublicInfoFragment) : Function1<Boolean, Unit>  {
    override fun invoke(it: Boolean) {
    fragment.run {
        getViewModel().run {
            // This passes false where PublicInfoForceRefreshObserver passes true. The observed
            // Boolean is ignored.
            fb.b_2.Y(b1.g.n(this), null, 0, ReportSuccessCoroutine(this, false, null), 3)
        }
    }

    }
    }
