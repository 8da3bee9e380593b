/*
 * Base activity that ties a presenter to its view. onCreate sets the layout, registers the
 * activity with BaseActivityManager, runs ARouter injection and styles the status bar. It then has
 * the subclass create mPresenter and attaches itself before view and data setup run. onDestroy
 * reverses this: it detaches and drops the presenter and unregisters the activity.
 */
package com.torredex.base.mvp

import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.base.BaseActivityManager
import com.torredex.common.util.StatusBarUtil
import com.hjq.toast.ToastUtils

/**
 *Description 封装MVPActivity
 */
abstract class BaseMVPActivity<P : BasePresenter<IBaseModel, IBaseView>> : AppCompatActivity(), IBaseView, Parcelable {
    protected var mPresenter: P? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewID())
        BaseActivityManager.getInstance()?.addActivity(this)
        ARouter.getInstance().inject(this)
        StatusBarUtil.setImgStatusBar(this, false)
        //状态栏字体颜色
        initPresenter()
        mPresenter?.attachView(this)
        initViewsAndEvents()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.detachView()
        mPresenter = null
        BaseActivityManager.getInstance()?.removeActivity(this)
    }

    /**
     * 加载布局
     */
    protected abstract fun getContentViewID(): Int

    /**
     * 初始化
     */
    protected abstract fun initViewsAndEvents()

    /**
     * 初始化数据
     */
    protected abstract fun initData()
    protected abstract fun initPresenter()

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    override fun showToastMessage(msg: String) {
        ToastUtils.show(msg)
    }

    /**
     * Resolves a string resource, then reuses the String overload, which shows it through
     * ToastUtils.
     */
    fun showToastMessage(resId: Int) {
        showToastMessage(getString(resId))
    }

    protected fun onBack() {
        finish()
    }

}
