/*
 * Connects SameActivity's view fields to the views in its layout and sends its six clickable views
 * to onViewClicked. bind looks up each id in source through the finder, casts the view to the
 * field's declared type and stores it on the target. For the clickable ids, the same view also
 * gets a debouncing listener that passes the tapped view on. unbind clears every field that bind
 * set, so the fields can only be read between a bind and the matching unbind.
 */
package com.brabevel.pintu.MyActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabevel.pintu.R;

public class SameActivity$$ViewBinder<T extends SameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from
    // source. A layout without one of these ids therefore stops binding at that point rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_notice, "field 'mIdNotice'");
    target.mIdNotice = finder.castView(view, R.id.id_notice, "field 'mIdNotice'");
    view = finder.findRequiredView(source, R.id.id_gridview1, "field 'mIdGridview1'");
    target.mIdGridview1 = finder.castView(view, R.id.id_gridview1, "field 'mIdGridview1'");
    view = finder.findRequiredView(source, R.id.id_gridview2, "field 'mIdGridview2'");
    target.mIdGridview2 = finder.castView(view, R.id.id_gridview2, "field 'mIdGridview2'");
    view = finder.findRequiredView(source, R.id.id_gridview3, "field 'mIdGridview3'");
    target.mIdGridview3 = finder.castView(view, R.id.id_gridview3, "field 'mIdGridview3'");
    // The description names both the field and onViewClicked because this one lookup serves the
    // field and the listener below.
    view = finder.findRequiredView(source, R.id.id_one, "field 'mIdOne' and method 'onViewClicked'");
    target.mIdOne = finder.castView(view, R.id.id_one, "field 'mIdOne'");
    // The listener sits on the looked-up view, so onViewClicked gets that view and can switch on
    // its id. DebouncingOnClickListener drops a rapid second tap before it reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_two, "field 'mIdTwo' and method 'onViewClicked'");
    target.mIdTwo = finder.castView(view, R.id.id_two, "field 'mIdTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_three, "field 'mIdThree' and method 'onViewClicked'");
    target.mIdThree = finder.castView(view, R.id.id_three, "field 'mIdThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_start, "field 'mIdStart' and method 'onViewClicked'");
    target.mIdStart = finder.castView(view, R.id.id_start, "field 'mIdStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_show_type, "field 'mIdShowType'");
    target.mIdShowType = finder.castView(view, R.id.id_show_type, "field 'mIdShowType'");
    view = finder.findRequiredView(source, R.id.id_time, "field 'mIdTime'");
    target.mIdTime = finder.castView(view, R.id.id_time, "field 'mIdTime'");
    view = finder.findRequiredView(source, R.id.id_black, "field 'mIdBlack'");
    target.mIdBlack = finder.castView(view, R.id.id_black, "field 'mIdBlack'");
    view = finder.findRequiredView(source, R.id.id_no, "field 'mIdNo' and method 'onViewClicked'");
    target.mIdNo = finder.castView(view, R.id.id_no, "field 'mIdNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_yes, "field 'mIdYes' and method 'onViewClicked'");
    target.mIdYes = finder.castView(view, R.id.id_yes, "field 'mIdYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_dialog, "field 'mIdDialog'");
    target.mIdDialog = finder.castView(view, R.id.id_dialog, "field 'mIdDialog'");
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay on the views; only the fields are cleared.
    target.mIdTitleBar = null;
    target.mIdNotice = null;
    target.mIdGridview1 = null;
    target.mIdGridview2 = null;
    target.mIdGridview3 = null;
    target.mIdOne = null;
    target.mIdTwo = null;
    target.mIdThree = null;
    target.mIdStart = null;
    target.mIdShowType = null;
    target.mIdTime = null;
    target.mIdBlack = null;
    target.mIdNo = null;
    target.mIdYes = null;
    target.mIdDialog = null;
  }
}
