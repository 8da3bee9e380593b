/*
 * Base presenter that holds its view through a WeakReference and creates its model lazily. The
 * view, the model and the forwarding helpers only work between attachView and detachView.
 */
package com.torredex.base.mvp

import java.lang.ref.WeakReference

/**
 *Description 封装MVPPresenter
 */
abstract class BasePresenter<M : IBaseModel, V : IBaseView> {
    private var mMvpModel: M? = null
    private var mMvpView: WeakReference<V>? = null

    /**
     * 绑定上View
     */
    open fun attachView(view: V?) {
        if (view != null) {
            mMvpView = WeakReference(view)
        }
        // The model survives repeated attachView calls. detachView clears it, so the next
        // attachView calls createModel again.
        if (mMvpModel == null) {
            mMvpModel = createModel()
        }
    }

    /**
     * 和View解绑
     */
    open fun detachView() {
        mMvpView?.clear()
        mMvpView = null
        mMvpModel = null
    }

    /**
     * Returns null after detachView or once the view has been garbage collected, so the helpers
     * below then do nothing.
     */
    protected open val view: V?
        get() = if (isViewAttached) mMvpView?.get() else null

    protected open val model: M?
        get() = mMvpModel

    protected open val isViewAttached: Boolean
        get() = mMvpView != null && mMvpView?.get() != null

    /**
     * 显示Loading
     */
    protected open fun showLoading() {
        view?.showLoading()
    }

    /**
     * 移除Loading
     */
    protected open fun dismissLoading() {
        view?.dismissLoading()
    }

    /**
     * 显示lToast
     */
    protected open fun showToastMessage(msg: String) {
        view?.showToastMessage(msg)
    }

    /**
     * 创建Model
     *
     * @return M
     */
    protected abstract fun createModel(): M
}
