/*
 * Wires the views of PictureActivity's layout to its fields and three click handlers, and clears
 * those fields again. bind looks up each id through the Finder, casts the view to the field's type
 * and assigns it. For the three answer images it also installs a listener that forwards to
 * onViewClicked. unbind nulls the same ten fields so the activity no longer holds the views.
 */
package com.brabevel.pintu.MyActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabevel.pintu.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class PictureActivity$$ViewBinder<T extends com.brabevel.pintu.MyActivity.PictureActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id bound here must exist in activity_picture.
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg'");
    target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
    view = finder.findRequiredView(source, R.id.id_img_answer, "field 'mIdImgAnswer' and method 'onViewClicked'");
    target.mIdImgAnswer = finder.castView(view, R.id.id_img_answer, "field 'mIdImgAnswer'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. All three answer views route to the same onViewClicked, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
    target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
    view = finder.findRequiredView(source, R.id.id_del, "field 'mIdDel'");
    target.mIdDel = finder.castView(view, R.id.id_del, "field 'mIdDel'");
    view = finder.findRequiredView(source, R.id.id_step, "field 'mIdStep'");
    target.mIdStep = finder.castView(view, R.id.id_step, "field 'mIdStep'");
    view = finder.findRequiredView(source, R.id.id_play, "field 'mIdPlay'");
    target.mIdPlay = finder.castView(view, R.id.id_play, "field 'mIdPlay'");
    view = finder.findRequiredView(source, R.id.id_answer2, "field 'mIdAnswer2' and method 'onViewClicked'");
    target.mIdAnswer2 = finder.castView(view, R.id.id_answer2, "field 'mIdAnswer2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.id_answer1, "field 'mIdAnswer1' and method 'onViewClicked'");
    target.mIdAnswer1 = finder.castView(view, R.id.id_answer1, "field 'mIdAnswer1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.id_answer_hide, "field 'mIdAnswerHide'");
    target.mIdAnswerHide = finder.castView(view, R.id.id_answer_hide, "field 'mIdAnswerHide'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped here; the click listeners set in bind stay on the
    // views themselves.
    target.mIdTitleBar = null;
    target.mIdImg = null;
    target.mIdImgAnswer = null;
    target.mIdTitle = null;
    target.mIdDel = null;
    target.mIdStep = null;
    target.mIdPlay = null;
    target.mIdAnswer2 = null;
    target.mIdAnswer1 = null;
    target.mIdAnswerHide = null;
  }
}
