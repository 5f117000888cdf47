/*
 * Inflates a CurrentTripBinding for the given parent without attaching it, leaving attachment to
 * the caller.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CurrentTripBinding

object CurrentTripInflater : (LayoutInflater, ViewGroup) -> CurrentTripBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): CurrentTripBinding {
        return CurrentTripBinding.inflate(layoutInflater, root, false)
    }
}
