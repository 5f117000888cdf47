/*
 * Creates a DelegatingAdapter around one delegate built from an inflater, an item matcher, a setup
 * block and a parent inflater.
 */
package app.ui.delegates

import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import callbacks.DelegatingAdapter

object DelegatesFactory : () -> DelegatingAdapter {
	override fun invoke(): DelegatingAdapter = DelegatingAdapter(
		AdapterDelegate(
			ApartmentBedsInflater,
			SleepingArrangementItemMatcher,
			SimpleBindingDelegate,
			ParentInflater
		)
	)
}
