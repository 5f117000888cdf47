/*
 * Uploads the back and front of a verification document, each only when its uri is set, so with
 * both null nothing is sent and Success is still returned. A side flagged as PDF is read as raw
 * bytes; otherwise it is compressed from a bitmap and labelled JPEG. Each side is then sent Base64
 * encoded with the document type and an MD5 of its bytes.
 */
package io.galrerio.rentals.refactor.api.repository

import android.util.Base64
import app.media2.ImageUtils
import app.media2.md5Hex
import io.galrerio.rentals.refactor.api.request.profile.KYCUploadBody
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.profile.verify.VerifyType

suspend fun ProfileRepositoryImpl.uploadDocuments(
    verifyItem: VerifyType,
): Success {
    // The back goes first, so a failure here throws before the front is sent.
    verifyItem.uriBack?.run {
        val file1 = if (verifyItem.backPDF) {
            ImageUtils.getBytesFromUri(context, this)
        } else {
            ImageUtils.compressBitmapToBytes(context, this)
        }

        // The checksum covers the raw bytes, not the Base64 text, and NO_WRAP keeps the encoded
        // string free of line breaks.
        profileApiService.kycUpload(
            KYCUploadBody(
                Base64.encodeToString(file1, Base64.NO_WRAP),
                1,
                verifyItem.docType,
                md5Hex(file1),
                if (verifyItem.backPDF) {
                    "application/pdf"
                } else {
                    "image/jpeg"
                }
            )
        )
    }
    verifyItem.uriFront?.run {
        val file2 = if (verifyItem.frontPDF) {
            ImageUtils.getBytesFromUri(context, this)
        } else {
            ImageUtils.compressBitmapToBytes(context, this)
        }

        profileApiService.kycUpload(
            KYCUploadBody(
                Base64.encodeToString(file2, Base64.NO_WRAP),
                0,
                verifyItem.docType,
                md5Hex(file2),
                if (verifyItem.frontPDF) {
                    "application/pdf"
                } else {
                    "image/jpeg"
                }
            )
        )
    }


    return Success()
}
