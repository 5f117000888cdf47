package app.ui.delegates

import app.databinding.HostBedroomsBinding
import com.google.android.flexbox.FlexboxLayoutManager
import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem

class AllotmentBedroomsBinder(
    private val holder: jd.b_2<AllotmentBedroomsItem, HostBedroomsBinding>,
    private val locale: String
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        // A new adapter and layout manager are built on every bind, replacing whatever the list
        // held before.
        val delegateList = DelegatingAdapter(
            jd.d_2(
                ViewBindingFactoryD,
                AllotmentBedFilter,
                LabelClickDelegate(locale),
                ParentViewInflaterFourth
            )
        )
        val item = holder.s()
        val binding = holder.z
        // The name is looked up by the locale key. A missing key clears the text instead of
        // leaving an earlier item's name.
        if (item.name.containsKey(locale)) {
            binding.nameView.text = item.name[locale]
        } else {
            binding.nameView.text = ""
        }
        val recyclerView = binding.bedroomsList
        val layoutManager = FlexboxLayoutManager(recyclerView.context)
        layoutManager.b1(0)
        layoutManager.c1()
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = delegateList
        delegateList.n(ji.x_2.y1(item.beddings))
    }
}
