/*
 * Binds WebViewActivity's title bar and WebView by id for ButterKnife, failing with the quoted
 * field name if either is missing from the layout; unbind sets both fields back to null.
 */
package com.brabevel.pintu.MyActivity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lmiot.tiblebarlibrary.LmiotTitleBar;
import com.brabevel.pintu.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references into its view tree.
    target.mIdTitleBar = null;
    target.mWebView = null;
  }
}
