/*
 * Stand-in for the com.victorminerva AutofitEdittext library, which no registry here serves.
 * Written from the app's use: a text field the layouts declare and bind as an EditText.
 */
package com.victorminerva.widget.edittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class AutofitEdittext @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)
