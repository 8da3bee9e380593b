/*
 * Logs in without typed input: OneKeyLogin supplies a token, LoginVM logs in with it, and the
 * loginState observer handles the result. On success the code saves the login flag, token and user
 * id, then closes the activity; each failure ends in backToCodeLogin.
 */
package com.torredex.account.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.torredex.account.R
import com.torredex.account.databinding.FragmentOneKeyLoginBinding
import com.torredex.base.BaseFragment
import com.torredex.base.data.LocalDataHelper
import onekeylogin.OneKeyLogin

/**
 * 本机号码一键登录：the one-key service gives a token for this phone's number, the server logs in
 * with it; on failure the user is told and goes back to code login.
 */
class OneKeyLoginFragment : BaseFragment<FragmentOneKeyLoginBinding>() {

    private val loginVM: LoginVM by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOneKeyLoginBinding =
        FragmentOneKeyLoginBinding.inflate(inflater, container, false)

    override fun initData() {
        OneKeyLogin.getLoginToken(object : OneKeyLogin.TokenListener {
            override fun onToken(token: String) {
                loginVM.oneKeyLogin(token)
            }

            override fun onFailure(message: String) {
                backToCodeLogin(message)
            }
        })
    }

    override fun initViews() {
        loginVM.loginState.observe(viewLifecycleOwner) {
            if (!it.state) {
                backToCodeLogin(it.message ?: "")
                return@observe
            }
            LocalDataHelper.getInstance(requireContext()).putBoolean("IS_LOGIN", true)
            // Both values are read from oneKeyLoginData at this moment, so if it holds null, null
            // is passed for TOKEN and LAST_USER_ID.
            LocalDataHelper.getInstance(requireContext()).putString("TOKEN", loginVM.oneKeyLoginData.value?.token)
            LocalDataHelper.getInstance(requireContext()).putString("LAST_USER_ID", loginVM.oneKeyLoginData.value?.userUuid)
            activity?.finish()
        }
    }

    private fun backToCodeLogin(message: String) {
        // Returns without a message or navigation once the view is destroyed, because the token
        // callback can arrive after that.
        if (view == null) return
        showMessage("一键登录失败：$message")
        // Pops the entries above codeLoginFragment and keeps that fragment as the visible
        // destination.
        findNavController().popBackStack(R.id.codeLoginFragment, false)
    }
}
