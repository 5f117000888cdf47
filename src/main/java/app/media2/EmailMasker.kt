package app.media2

object EmailMasker {
    fun maskEmail(email: String): String {
        val at = email.indexOf("@")
        if (at == -1) return email
        return when {
            at == 1                    -> email.replaceRange(0, 1, "*")
            at == 2                    -> email.replaceRange(0, 2, "**")
            else                       -> {
                // For "alice@x" the index is 5, so three stars replace indices 1..3, giving
                // "a***e@x".
                var hidden = "*"
                for (i in 1..at - 3) hidden += "*"
                email.replaceRange(1, at - 1, hidden)
            }
        }
    }
}
