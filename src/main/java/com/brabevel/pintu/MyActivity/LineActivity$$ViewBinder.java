/*
 * Connects LineActivity's nine view fields to their layout views and sends clicks from three of
 * them to onViewClicked. bind looks up each id with findRequiredView, casts the view to the
 * field's type and stores it on the target. unbind sets the same nine fields back to null. The
 * description strings name the field, and the method where there is one, so the finder's message
 * can say which one was missing.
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

public class LineActivity$$ViewBinder<T extends LineActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so bind must run after the target's content view holds all nine ids;
   * a missing id makes the finder fail instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg'");
    target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
    view = finder.findRequiredView(source, R.id.id_img_answer, "field 'mIdImgAnswer' and method 'onViewClicked'");
    target.mIdImgAnswer = finder.castView(view, R.id.id_img_answer, "field 'mIdImgAnswer'");
    // DebouncingOnClickListener ignores a click that comes in while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once. All three clickable views use the
    // same kind of listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
    target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
    view = finder.findRequiredView(source, R.id.id_del, "field 'mIdDel'");
    target.mIdDel = finder.castView(view, R.id.id_del, "field 'mIdDel'");
    view = finder.findRequiredView(source, R.id.id_step, "field 'mIdStep'");
    target.mIdStep = finder.castView(view, R.id.id_step, "field 'mIdStep'");
    view = finder.findRequiredView(source, R.id.id_answer2, "field 'mIdAnswer2' and method 'onViewClicked'");
    target.mIdAnswer2 = finder.castView(view, R.id.id_answer2, "field 'mIdAnswer2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_answer, "field 'mIdAnswer' and method 'onViewClicked'");
    target.mIdAnswer = finder.castView(view, R.id.id_answer, "field 'mIdAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_background, "field 'mIdBackground'");
    target.mIdBackground = finder.castView(view, R.id.id_background, "field 'mIdBackground'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdImg = null;
    target.mIdImgAnswer = null;
    target.mIdTitle = null;
    target.mIdDel = null;
    target.mIdStep = null;
    target.mIdAnswer2 = null;
    target.mIdAnswer = null;
    target.mIdBackground = null;
  }
}
