package app.ui.delegates

/** Receives the cancellation policy picked: "flexible", "moderate" or "strict". */
interface PolicyCallback {
    fun onPolicySelected(policyType: String)
}
