package html

import android.widget.TextView

/** Shows [text] as HTML, list items as bulleted lines; no text shows nothing. */
fun TextView.setHtmlText(text: String?) = app.ui.setHtmlText(this, text.orEmpty())
