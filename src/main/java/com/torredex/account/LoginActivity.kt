/*
 * Hosts the login screen by handing the base activity its inflated view binding, and leaves both
 * view and data setup empty.
 */
package com.torredex.account

import android.view.LayoutInflater
import com.torredex.account.databinding.ActivityLoginBinding
import com.torredex.base.BaseActivity

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    override fun initViews() {
    }

    override fun initData() {
    }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(LayoutInflater.from(this))
    }

}
