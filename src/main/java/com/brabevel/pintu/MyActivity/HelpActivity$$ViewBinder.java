/*
 * Binds HelpActivity's title bar field from its layout and nulls it on unbind; a missing id fails
 * at bind time.
 */
package com.brabevel.pintu.MyActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.brabevel.pintu.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
        target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    }

    @Override
    public void unbind(T target) {
        target.mIdTitleBar = null;
    }
}
