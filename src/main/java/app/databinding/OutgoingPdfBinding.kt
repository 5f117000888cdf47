package app.databinding

/** The outgoing PDF row under the name OutgoingPdfMessageDelegate gives it. */
typealias OutgoingPdfBinding = databinding.OutgoingPdfMessageBinding
