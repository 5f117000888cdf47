package app.ui.delegates

import app.databinding.SearchRegisterHeaderBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.search.SearchRegisterHeader
import jd.b_2
import listeners.FilterClickListener

internal class SearchRegisterHeaderDelegate(
  private val binding: b_2<SearchRegisterHeader, SearchRegisterHeaderBinding>,
  private val onRegisterClick: () -> Unit
) : Function1<MutableList<Any>, Unit> {
  override fun invoke(payloads: MutableList<Any>) {
    with(binding) {
      this.z.registerButton.setOnClickListener(FilterClickListener(binding, 16, onRegisterClick))
      // Only exactly 0.0f selects the default text. Any other value, negative included, goes into
      // the formatted string followed by a percent sign.
      val default = s().discount == 0.0f
      this.z.headerText.text =
          if (default) t(R.string.search_register_header_default)
          else u(R.string.search_register_header, "${kotlin.jvm.internal.k_2.A(s().discount)}%")
    }
  }
}
