package common

import android.content.ComponentCallbacks
import androidx.compose.ui.platform.f2_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.r0_2
import com.google.android.gms.internal.measurement.x9_2
import compose.ResourceFontSpec
import compose.Saveables
import compose.VariationSettings
import compose.Weight
import conversion.ConversionContext
import conversion.Converter
import di.Injection
import app.inbox.ToDialogExplain
import factory.ContextFactory
import flags.FlagRegistry
import flags.ValueSupplier
import http.HttpBody
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.internal.j_2
import kotlinx.coroutines.internal.v_2
import app.inbox.ToDialogExplain as ErrorInfo
import modifier.ModifierChains
import modifier.UiModifier
import naming.ClassNames
import org.koin.core.qualifier.Qualifier as NamedQualifier
import reflect.TypeRef
import rowcolumn.AxisAlignment
import rowcolumn.RowColumnPolicy
import runtime.ComposeContext
import runtime.ComposeRuntime
import scroll.ScrollModifierElement
import scroll.ScrollPosition
import scroll.ScrollPositionFactory
import ui.Arrangement
import ui.Producer

class MiscUtils : ValueSupplier, Converter, ContextFactory {
    override fun create(context: ConversionContext): Any? {
        // Has only an else branch, so every context yields null.
        when (context) {

            else -> {
                return null
            }
        }
    }

    override fun convert(value: Any?): Any? {
        // Throws ClassCastException for a non-HttpBody value and NumberFormatException when the
        // body text is not a whole number.
        return java.lang.Long.valueOf((value as HttpBody).string())
    }

    override fun get(): Any? {
        val entries: List<*> = FlagRegistry.ENTRIES
        return x9_2.b.c().e()
    }

    companion object {
        @JvmField
        val EMPTY_INT_ARRAY: IntArray = IntArray(0)

        @JvmField
        val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmField
        val INSTANCE = MiscUtils()

        @JvmField
        val REMOVE_PREPARED = v_2("REMOVE_PREPARED")

        @JvmField
        val DEFAULT = MiscUtils()

        @JvmStatic
        fun createFont(resId: Int, weight: Weight): ResourceFontSpec {
            return ResourceFontSpec(resId, weight, 0, VariationSettings(), 0)
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                // A null closeable does nothing. Only IOException is swallowed; other exceptions
                // propagate.
                closeable?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun describeClassKey(clazz: TypeRef, key: NamedQualifier?): String {
            // A qualifier with value "main" gives "<class name>::main". Without a value, only the
            // class name is returned.
            return if (key?.value != null) {
                "${ClassNames.nameOf(clazz)}::${key.value}"
            } else ClassNames.nameOf(clazz)
        }

        /**
         * 单个元素直接返回；已有列表时追加；否则建立新列表保存两个元素。
         */
        @JvmStatic
        fun appendElement(collection: Any?, element: j_2): Any {
            // null plus a gives a, a plus b gives a new list [a, b], and [a, b] plus c appends to
            // that same list in place.
            return when (collection) {
                null -> element
                is ArrayList<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (collection as ArrayList<Any?>).add(element)
                    collection
                }
                else -> ArrayList<Any?>(4).apply {
                    add(collection)
                    add(element)
                }
            }
        }

        @JvmStatic
        fun createErrorInfo(
            code: Int = 0,
            subCode: Int = 0,
            strMessage: String = "",
            messageSub: String = ""
        ): ErrorInfo {
            // The message goes first, followed by code, subCode and messageSub.
            return ErrorInfo(strMessage, code, subCode, messageSub)
        }

        @JvmStatic
        fun createStateStore(state: ScrollPosition): UiModifier {
            val base = UiModifier.Empty
            val inspectorInfo = f2_2.a_5
            return ModifierChains.chain(
                base,
                ScrollModifierElement(state, null, false, true)
            )
        }

        @JvmStatic
        fun createMessageResult(
            code: Int = 0,
            subCode: Int = 0,
            strMessage: String = "",
            messageSub: String = ""
        ): ToDialogExplain {
            return ToDialogExplain(strMessage, code, subCode, messageSub)
        }

        @JvmStatic
        fun createRowOrColumnLayout(
            orientation: Int,
            arrangement: Arrangement,
            arrangementSpacing: Float,
            crossAxisAlignment: AxisAlignment
        ): RowColumnPolicy {
            androidx.activity.f_2.k(orientation, "orientation")
            androidx.activity.f_2.k(1, "crossAxisSize")
            return RowColumnPolicy(orientation, arrangement, arrangementSpacing, crossAxisAlignment)
        }

        @JvmStatic
        fun floorToInt(value: Double): Int {
            // toInt truncates toward zero, so negatives step down by one: -2.5 becomes -2, then
            // -3. 2.5 gives 2, and -3.0 stays -3.
            return value.toInt().let { if (it.toDouble() <= value) it else it - 1 }
        }

        @JvmStatic
        fun formatWholeNumber(value: Double): String {
            return com.facebook.f_2.e(arrayOf<Any?>(value), 1, "%.0f", "format(format, *args)")
        }

        @JvmStatic
        fun formatCurrency(value: Double): String {
            // String.format uses the default locale, so the separator may be a comma. 3.456 gives
            // "$3.46".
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
                // ushr keeps the midpoint non-negative even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < key) {
                    low = mid + 1
                    continue
                }
                // midValue is not below key here, so this means equal. With duplicates, any
                // matching index may be returned.
                if (midValue <= key) {
                    return mid
                }
                high = mid - 1
            }
            // For [1, 3, 5] and key 4, low ends at 2 and -3 is returned. inv() on the result gives
            // the insertion point. Size 0 returns -1.
            return low.inv()
        }

        @JvmStatic
        fun resolveViewModel(owner: r0_2, clazz: TypeRef, parameters: Producer?): m0_2 {
            return Injection.viewModelOf(
                Injection.scopeOf(owner as ComponentCallbacks),
                owner,
                clazz,
                parameters
            )
        }

        @JvmStatic
        fun rememberStateHolder(composer: ComposeContext): ScrollPosition {
            // Group keys identify this call in the composition and must pair with the endGroup at
            // the end.
            composer.startGroup(-1464256199)
            val runtimeInfo = ComposeRuntime.INFO
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScrollPosition.SAVER
            val initial: Int = 0
            composer.startGroup(1157296644)
            val changed = composer.changed(initial)
            var factory = composer.rememberedValue()
            // 仅在输入变化或尚无缓存值时创建新的初始值工厂
            if (changed || factory === ComposeContext.EMPTY) {
                // Supplies initial position 0 when no value is remembered.
                factory = ScrollPositionFactory(0)
                composer.updateRememberedValue(factory)
            }
            composer.endGroup()
            val state = Saveables.remember(inputs, saver, factory as Producer, composer) as ScrollPosition
            composer.endGroup()
            return state
        }
    }
}
