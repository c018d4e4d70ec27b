/*
 * Binds ThreeActivity's views for ButterKnife. bind finds each of five view ids in source and
 * casts it into the matching target field. On the done and answer views it also installs a click
 * listener that passes the clicked view to target.onViewClicked, whose switch on the view id picks
 * the action. unbind clears the same five fields, so it belongs after bind on the same target.
 */
package com.brabevel.pintu.MyActivity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabevel.pintu.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class ThreeActivity$$ViewBinder<T extends ThreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every
    // field here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
    target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
    view = finder.findRequiredView(source, R.id.id_gif, "field 'mIdGif'");
    target.mIdGif = finder.castView(view, R.id.id_gif, "field 'mIdGif'");
    view = finder.findRequiredView(source, R.id.id_done, "field 'mIdDone' and method 'onViewClicked'");
    target.mIdDone = finder.castView(view, R.id.id_done, "field 'mIdDone'");
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_answer, "field 'mIdAnswer' and method 'onViewClicked'");
    target.mIdAnswer = finder.castView(view, R.id.id_answer, "field 'mIdAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdGridview = null;
    target.mIdGif = null;
    target.mIdDone = null;
    target.mIdAnswer = null;
  }
}
