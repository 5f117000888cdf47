/*
 * Abstract data-binding base holding a progress bar, a shadow view, a back-button toolbar and a
 * WebView, with no observable fields. getNavigationView returns the toolbar.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewBackButton2023;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public final ProgressBar progress;
    public final View shadow;
    public final ToolbarViewBackButton2023 toolbarView;
    public final WebView webView;

    /**
     * view2 becomes shadow, which is typed as a plain View, so any kind of view is accepted.
     */
    public WebViewBaseBinding(Object obj, View view, ProgressBar progressBar, View view2, ToolbarViewBackButton2023 toolbarViewBackButton2023, WebView webView) {
        super(obj, view, 0);
        this.progress = progressBar;
        this.shadow = view2;
        this.toolbarView = toolbarViewBackButton2023;
        this.webView = webView;
    }
  public ToolbarViewBackButton2023 getNavigationView() { return toolbarView; }
}
