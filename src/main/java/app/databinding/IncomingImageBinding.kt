package app.databinding

/** The incoming image row under the name IncomingImageDelegate gives it. */
typealias IncomingImageBinding = IncomingImageMessageBinding
