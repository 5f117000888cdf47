package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes the upstream values through a filtering collector.
class FilterIsInstanceFlow(
	val upstream: Flow<Any?>
):Flow<Any> {
	/**
	 * Each collect wraps the caller's collector anew, so separate collections share no wrapper
	 * state.
	 */
	override suspend fun collect(collector: FlowCollector<Any>) = upstream.collect(
		FilterIsInstanceFlowCollector(collector)
	)
}
