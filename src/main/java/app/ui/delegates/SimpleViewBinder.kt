package app.ui.delegates

object SimpleViewBinder
    : (AdapterViewHolder<*, *>) -> Unit {


    // Stateless singleton; every holder gets its own ChildAgeBinder.
    override fun invoke(holder: AdapterViewHolder<*, *>) {

        holder.attach(ChildAgeBinder(holder))


    }
}
