package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.karta.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain application under the app's theme: the views need nothing that the app's start sets up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayoutAccountBindingTest {

    // The mapper builds a binding from the inflated root this way once the root tag matches.
    @Test
    fun bindingMapsTheViewsOfItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppThemeGuest)
        val root = LayoutInflater.from(context)
            .inflate(R.layout.fragment_profile_payout_add_bank, null, false)
        assertEquals("layout/fragment_profile_payout_add_bank_0", root.tag)

        val binding = PayoutAccountBinding(null, root)

        assertSame(root.findViewById<View>(R.id.payout_aba_edit), binding.firstInput)
        assertSame(root.findViewById<View>(R.id.payout_aba_layout), binding.firstLayout)
        assertSame(root.findViewById<View>(R.id.payout_account_name_edit), binding.secondInput)
        assertSame(root.findViewById<View>(R.id.payout_phone_edit_button), binding.firstButton)
        assertSame(root.findViewById<View>(R.id.save), binding.secondButton)
        assertSame(root.findViewById<View>(R.id.toolbar), binding.toolbar)
        assertSame(binding.firstLayout, binding.firstInput.parent.parent)
        assertNull(root.tag)
        assertSame(binding, root.getTag(R.id.dataBinding))
    }
}
