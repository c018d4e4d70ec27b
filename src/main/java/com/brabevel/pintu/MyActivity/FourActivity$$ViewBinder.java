/*
 * Fills FourActivity's four view fields from its layout and sends clicks on the done button to
 * onViewClicked; unbind nulls those fields. FourActivity calls bind from onCreate after
 * setContentView. Any missing id fails there, with the quoted field name in the failure.
 */
package com.brabevel.pintu.MyActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabevel.pintu.R;

public class FourActivity$$ViewBinder<T extends FourActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
        target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
        view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
        target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
        view = finder.findRequiredView(source, R.id.id_gif, "field 'mIdGif'");
        target.mIdGif = finder.castView(view, R.id.id_gif, "field 'mIdGif'");
        view = finder.findRequiredView(source, R.id.id_done, "field 'mIdDone' and method 'onViewClicked'");
        target.mIdDone = finder.castView(view, R.id.id_done, "field 'mIdDone'");
        // Only mIdDone gets a debounced listener; grid cells get their click listeners from
        // FourActivity's adapter.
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
    }
}
