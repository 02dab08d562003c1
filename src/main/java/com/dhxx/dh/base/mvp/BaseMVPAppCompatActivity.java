package com.dhxx.dh.base.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.mvp.MvpView;
import app.mvp.Presenter;
import base.mvp.BaseAppCompatActivity;

/**
 * Base of the screens that talk to a presenter. The presenter is made by {@link #createPresenter()}
 * in onCreate, before the screen's own onCreate code runs, and is detached in onDestroy.
 */
public abstract class BaseMVPAppCompatActivity<P extends Presenter> extends BaseAppCompatActivity
        implements MvpView<AppCompatActivity> {

    /** Null before onCreate and when createPresenter returns null. */
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }

    public abstract P createPresenter();

    public P getPresenter() {
        return mPresenter;
    }

    /** This screen, for callers that need an Activity (dialogs, previews, sharing). */
    public Activity getActivityContext() {
        return this;
    }

    /** This screen, as the context dialogs are built on. */
    public Context getDialogContext() {
        return this;
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }
}
