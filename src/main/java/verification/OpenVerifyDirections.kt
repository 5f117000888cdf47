package verification

/** VerifyFragment's way on to the document type step: the same action as app.verification.ToVerifyTypeAction. */
typealias OpenVerifyDirections = app.verification.ToVerifyTypeAction
