package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.appcompat.widget.Toolbar
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew

/** ToolbarViewNew under the calls the host creation steps make: the inner toolbar, and the step shown (16 = last). */
fun ToolbarViewNew.getToolBar(): Toolbar = toolBar

fun ToolbarViewNew.setMode(step: Int) = setStepProgress(step)
