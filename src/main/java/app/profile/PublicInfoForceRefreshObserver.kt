package app.profile

import app.viewmodel.ReportSuccessCoroutine
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment

internal class PublicInfoForceRefreshObserver(private val fragment: ProfilePublicInfoFragment) : Function1<Boolean, Unit>  {
    override fun invoke(it: Boolean) {
        fragment.run {
            getViewModel().run {
                // This matches PublicInfoRefreshObserver except that it passes true. The observed
                // value is ignored.
                fb.b_2.Y(b1.g.n(this), null, 0, ReportSuccessCoroutine(this, true, null), 3)
            }
        }
    }
    }
