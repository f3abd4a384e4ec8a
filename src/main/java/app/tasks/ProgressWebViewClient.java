/*
 * Shows a progress bar while a WebView loads and hands each navigation request to another app
 * through an ACTION_VIEW intent. The bar is visible from construction until onPageFinished, and a
 * null bar is skipped at both points.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import gd.v_2;

public final class ProgressWebViewClient extends WebViewClient {
   public final View progressBar;

   public ProgressWebViewClient(ProgressBar progressBar) {
      this.progressBar = progressBar;
      if (progressBar != null) {
         progressBar.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      View progressBar = this.progressBar;
      if (progressBar != null) {
         // Gone, so the bar also gives up its layout space.
         progressBar.setVisibility(View.GONE);
      }

   }

   // Links are opened outside the WebView
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      v_2.l("view", view);
      v_2.l("request", request);

      try {
         view.getContext().startActivity(new Intent("android.intent.action.VIEW", request.getUrl()));
      } catch (Exception e) {
         e.printStackTrace();
      }

      // true is returned even when startActivity fails, for instance with no app to handle the
      // URL, so the WebView does not load it either way.
      return true;
   }
}
