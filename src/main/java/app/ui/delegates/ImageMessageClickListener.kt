package app.ui.delegates

/** The image rows' click listener under the name IncomingImageDelegate gives it. */
typealias ImageMessageClickListener = AttachmentImageClickListener
