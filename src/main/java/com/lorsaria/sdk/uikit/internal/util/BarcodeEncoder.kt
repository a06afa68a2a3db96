/*
 * Renders a string as a CODE 128 bitmap with ZXing, one black or white pixel per matrix cell.
 */
package com.lorsaria.sdk.uikit.internal.util

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/** Draws a payment code as a CODE 128 barcode. */
class BarcodeEncoder {
    fun encodeAsBitmap(content: String, width: Int, height: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height)
        val pixels = IntArray(matrix.width * matrix.height) {
            // The index is row-major: with a matrix width of 200, index 401 maps to x 1, y 2.
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
