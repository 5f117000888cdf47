/*
 * Inflates the search-result skeleton layout and wraps it in its binding. Passing false for attach
 * applies the parent's layout params while leaving attachment to the caller.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AdapterSearchResultSkeletonBinding
import com.karta.R

object SearchResultSkeletonInflater : (LayoutInflater, ViewGroup) -> AdapterSearchResultSkeletonBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): AdapterSearchResultSkeletonBinding =
        AdapterSearchResultSkeletonBinding.bind(
            layoutInflater.inflate(R.layout.adapter_search_result_skeleton, root, false),
        )
}
