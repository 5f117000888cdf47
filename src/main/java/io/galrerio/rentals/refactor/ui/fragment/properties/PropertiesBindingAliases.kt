package io.galrerio.rentals.refactor.ui.fragment.properties

import app.databinding.MultiViewBinding2
import io.galrerio.rentals.refactor.ui.view.LoadView

/**
 * The properties list's LoadView under the name PropertiesFragment reads; MultiViewBinding2 holds it
 * as secondView (variant 1). An extension rather than a getter of the Java class, so that the class
 * keeps compiling while LoadView is outside the build.
 */
val MultiViewBinding2.propertiesLoadView: LoadView
    get() = secondView as LoadView
