/*
 * Gathers standalone helpers that share no state: a converter that parses a response body's text
 * as a Long, a factory that returns null, builders for a font spec, a class-and-qualifier key, a
 * scroll modifier chain and a row or column policy, a view model lookup through the owner's
 * injection scope, and a list builder that grows one value into a list. The composer helper must
 * open and close its groups in matched pairs, inner before outer, while it remembers a scroll
 * position.
 */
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

// Members of MiscUtils that need Compose runtime, flag and conversion classes no file holds; no job calls them.
class MiscUtilsCompose : ValueSupplier, Converter, ContextFactory {
    /**
     * The when has only an else branch, so every context yields null.
     */
    override fun create(context: ConversionContext): Any? {
        when (context) {

            else -> {
                return null
            }
        }
    }

    /**
     * A body whose text is not a decimal number makes Long.valueOf throw NumberFormatException,
     * and any value that is not an HttpBody fails the cast with ClassCastException.
     */
    override fun convert(value: Any?): Any? {
        return java.lang.Long.valueOf((value as HttpBody).string())
    }

    override fun get(): Any? {
        val entries: List<*> = FlagRegistry.ENTRIES
        return x9_2.b.c().e()
    }

    companion object {
        @JvmField
        val REMOVE_PREPARED = v_2("REMOVE_PREPARED")

        @JvmStatic
        fun createFont(resId: Int, weight: Weight): ResourceFontSpec {
            // Only the resource id and weight come from the caller; both remaining numeric
            // arguments are 0 and the variation settings are newly constructed.
            return ResourceFontSpec(resId, weight, 0, VariationSettings(), 0)
        }

        @JvmStatic
        fun describeClassKey(clazz: TypeRef, key: NamedQualifier?): String {
            // A qualifier whose value is "main" on a class named Foo gives "Foo::main"; a null
            // qualifier or a null value gives only the class name.
            return if (key?.value != null) {
                "${ClassNames.nameOf(clazz)}::${key.value}"
            } else ClassNames.nameOf(clazz)
        }

        /**
         * 单个元素直接返回；已有列表时追加；否则建立新列表保存两个元素。
         */
        @JvmStatic
        fun appendElement(collection: Any?, element: j_2): Any {
            // Traced: null plus a gives a; a plus b gives a new ArrayList [a, b]; adding c appends
            // to that same list and returns it. Any collection that is not an ArrayList, even
            // another list, is kept as a single element.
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
        fun createStateStore(state: ScrollPosition): UiModifier {
            val base = UiModifier.Empty
            val inspectorInfo = f2_2.a_5
            // The state's scroll element is chained onto the empty modifier, so the result carries
            // that element alone.
            return ModifierChains.chain(
                base,
                ScrollModifierElement(state, null, false, true)
            )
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
        fun resolveViewModel(owner: r0_2, clazz: TypeRef, parameters: Producer?): m0_2 {
            // The owner must also be a ComponentCallbacks or the cast throws; the scope found from
            // it is where the view model of clazz is resolved with the given parameters.
            return Injection.viewModelOf(
                Injection.scopeOf(owner as ComponentCallbacks),
                owner,
                clazz,
                parameters
            )
        }

        @JvmStatic
        fun rememberStateHolder(composer: ComposeContext): ScrollPosition {
            // Closed by the endGroup before return, after the inner group has closed.
            composer.startGroup(-1464256199)
            val runtimeInfo = ComposeRuntime.INFO
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScrollPosition.SAVER
            val initial: Int = 0
            composer.startGroup(1157296644)
            // Because initial is always 0, changed stays false after the first composition, so the
            // stored factory is reused.
            val changed = composer.changed(initial)
            var factory = composer.rememberedValue()
            // 仅在输入变化或尚无缓存值时创建新的初始值工厂
            if (changed || factory === ComposeContext.EMPTY) {
                factory = ScrollPositionFactory(0)
                composer.updateRememberedValue(factory)
            }
            composer.endGroup()
            // The factory with position 0 and ScrollPosition.SAVER go to Saveables.remember, with
            // no inputs, to produce the state.
            val state = Saveables.remember(inputs, saver, factory as Producer, composer) as ScrollPosition
            composer.endGroup()
            return state
        }
    }
}
