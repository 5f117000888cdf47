/*
 * Each call builds a fresh DelegatingAdapter backed by a new AsyncUpdater.
 */
package app.ui.delegates

import callbacks.DelegatingAdapter

val AdapterFactory2 = { DelegatingAdapter(AsyncUpdater.create()) }
