/*
 * Static helpers with no shared state: empty arrays, shared instances, quiet closing, factories
 * for the inbox dialog result, flooring, number formatting and a binary search over a sorted int
 * prefix. JvmStatic and JvmField expose them to Java as plain statics.
 */
package common

import app.inbox.ToDialogExplain
import java.io.Closeable
import java.io.IOException
import app.inbox.ToDialogExplain as ErrorInfo

class MiscUtils {
    companion object {
        @JvmField
        val EMPTY_INT_ARRAY: IntArray = IntArray(0)

        @JvmField
        val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmField
        val INSTANCE = MiscUtils()

        @JvmField
        val DEFAULT = MiscUtils()

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                // A null argument does nothing. Only IOException is caught, so any other exception
                // still reaches the caller.
                closeable?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun createErrorInfo(
            code: Int = 0,
            subCode: Int = 0,
            strMessage: String = "",
            messageSub: String = ""
        ): ErrorInfo {
            return ErrorInfo(strMessage, code, subCode, messageSub)
        }

        @JvmStatic
        fun createMessageResult(
            code: Int = 0,
            subCode: Int = 0,
            strMessage: String = "",
            messageSub: String = ""
        ): ToDialogExplain {
            // Both factories build the same type through the alias and move the message to the
            // first constructor slot.
            return ToDialogExplain(strMessage, code, subCode, messageSub)
        }

        @JvmStatic
        fun floorToInt(value: Double): Int {
            // toInt truncates toward zero, so negative values need the step down: -2.5 truncates
            // to -2, which is above -2.5, giving -3, while 2.5 stays 2.
            return value.toInt().let { if (it.toDouble() <= value) it else it - 1 }
        }

        @JvmStatic
        fun formatWholeNumber(value: Double): String {
            // %.0f rounds half up in the default locale, so 2.5 gives "3".
            return String.format("%.0f", value)
        }

        @JvmStatic
        fun formatCurrency(value: Double): String {
            return "\$" + String.format("%.2f", value)
        }

        /**
         * 在数组前 size 个有序元素中二分查找 key；找不到时返回插入位置的按位取反。
         */
        @JvmStatic
        fun binarySearchIndex(size: Int, key: Int, array: IntArray): Int {
            var high = size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps the midpoint correct even when low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < key) {
                    low = mid + 1
                    continue
                }
                if (midValue <= key) {
                    return mid
                }
                high = mid - 1
            }
            // For example, with array [1, 3, 5], size 3 and key 4, low ends at 2, so the result is
            // ~2 = -3. Size 0 gives -1.
            return low.inv()
        }
    }
}
