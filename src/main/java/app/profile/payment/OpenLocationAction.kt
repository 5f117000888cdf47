package app.profile.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.karta.R

/** From the payment methods to the add-card form. */
class OpenLocationAction : NavDirections by ActionOnlyNavDirections(R.id.to_add_card)
