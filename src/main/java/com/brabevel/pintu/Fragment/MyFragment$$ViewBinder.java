/*
 * Copies views from a MyFragment layout into its fields and sends clicks on six of them to the
 * single onViewClicked method, which tells them apart by view id. bind must run against an
 * inflated layout: MyFragment calls it from onCreateView through ButterKnife.bind, and calls
 * unbind from onDestroyView. Each lookup uses findRequiredView, so a layout missing any of the ten
 * ids fails at bind time, and the quoted description names the field. castView then converts the
 * view to the field's declared type.
 */
package com.brabevel.pintu.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabevel.pintu.R;

/**
 * T is generic, so the same binder serves MyFragment and any subclass; it writes the target's
 * package-private fields directly.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One variable is reused for every lookup. Each listener is attached to the view found
        // just before it, so moving a lookup away from its setOnClickListener would wire the wrong
        // view.
        View view;
        view = finder.findRequiredView(source, R.id.img_user_logo, "field 'mImgUserLogo'");
        target.mImgUserLogo = finder.castView(view, R.id.img_user_logo, "field 'mImgUserLogo'");
        view = finder.findRequiredView(source, R.id.id_bt_zan, "field 'mIdBtZan' and method 'onViewClicked'");
        target.mIdBtZan = finder.castView(view, R.id.id_bt_zan, "field 'mIdBtZan'");
        // The debouncing listener drops clicks that arrive before the main thread runs its posted
        // re-enable, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_bt_quetion, "field 'mIdBtQuetion' and method 'onViewClicked'");
        target.mIdBtQuetion = finder.castView(view, R.id.id_bt_quetion, "field 'mIdBtQuetion'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The version label, the server text and the scroll view are bound as fields only, because
        // the fragment's @OnClick id list leaves them out.
        view = finder.findRequiredView(source, R.id.id_version, "field 'mIdVersion'");
        target.mIdVersion = finder.castView(view, R.id.id_version, "field 'mIdVersion'");
        view = finder.findRequiredView(source, R.id.id_bt_update, "field 'mIdBtUpdate' and method 'onViewClicked'");
        target.mIdBtUpdate = finder.castView(view, R.id.id_bt_update, "field 'mIdBtUpdate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_server_text, "field 'mIdServerText'");
        target.mIdServerText = finder.castView(view, R.id.id_server_text, "field 'mIdServerText'");
        view = finder.findRequiredView(source, R.id.id_server, "field 'mIdServer' and method 'onViewClicked'");
        target.mIdServer = finder.castView(view, R.id.id_server, "field 'mIdServer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_private, "field 'mIdPrivate' and method 'onViewClicked'");
        target.mIdPrivate = finder.castView(view, R.id.id_private, "field 'mIdPrivate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_bt_exit, "field 'mIdBtExit' and method 'onViewClicked'");
        target.mIdBtExit = finder.castView(view, R.id.id_bt_exit, "field 'mIdBtExit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_remain, "field 'mIdRemain'");
        target.mIdRemain = finder.castView(view, R.id.id_remain, "field 'mIdRemain'");
    }

    /**
     * Nulls every bound field so the fragment keeps no view references after its view hierarchy is
     * destroyed.
     */
    @Override
    public void unbind(T target) {
        target.mImgUserLogo = null;
        target.mIdBtZan = null;
        target.mIdBtQuetion = null;
        target.mIdVersion = null;
        target.mIdBtUpdate = null;
        target.mIdServerText = null;
        target.mIdServer = null;
        target.mIdPrivate = null;
        target.mIdBtExit = null;
        target.mIdRemain = null;
    }
}
