/*
 * Binds the five RememberActivity view fields by looking up each id through ButterKnife's Finder
 * and casting the view to the field's type. It also routes clicks on the start view to
 * onViewClicked. unbind clears the same five fields, so the activity no longer holds the views.
 */
package com.brabevel.pintu.MyActivity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabevel.pintu.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class RememberActivity$$ViewBinder<T extends RememberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_Num, "field 'mIdNum'");
    target.mIdNum = finder.castView(view, R.id.id_Num, "field 'mIdNum'");
    // findRequiredView fails when the id is absent, so every id here must exist in the bound
    // layout. The start view is both stored in its field and given a debouncing click listener.
    view = finder.findRequiredView(source, R.id.id_start, "field 'mIdStart' and method 'onViewClicked'");
    target.mIdStart = finder.castView(view, R.id.id_start, "field 'mIdStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
    target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
    view = finder.findRequiredView(source, R.id.id_notice, "field 'mIdNotice'");
    target.mIdNotice = finder.castView(view, R.id.id_notice, "field 'mIdNotice'");
  }

  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdNum = null;
    target.mIdStart = null;
    target.mIdGridview = null;
    target.mIdNotice = null;
  }
}
