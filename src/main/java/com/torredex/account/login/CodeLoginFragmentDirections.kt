/*
 * Builds navigation directions for leaving the code-login fragment. Three routes use argument-free
 * action directions, while the confirm-dialog route wraps a login type string in a private data
 * class that rebuilds its bundle on each read.
 */
package com.torredex.account.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torredex.account.R

/**
 * The private constructor leaves the companion's factory methods as the only way to get
 * directions.
 */
class CodeLoginFragmentDirections private constructor() {
  private data class ActionLoginAuthCodeFragmentToOneKeyLoginConfirmDialog(
    val loginType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginAuthCodeFragment_to_oneKeyLoginConfirmDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the destination reads, or the dialog will not find
        // the value.
        result.putString("loginType", this.loginType)
        return result
      }
  }

  companion object {
    public fun actionLoginAuthCodeFragmentToOneKeyLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginAuthCodeFragment_to_oneKeyLoginFragment)

    public fun actionLoginAuthCodeFragmentToOneKeyLoginConfirmDialog(loginType: String):
        NavDirections = ActionLoginAuthCodeFragmentToOneKeyLoginConfirmDialog(loginType)

    public fun actionLoginAuthCodeFragmentToPermissionTipsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginAuthCodeFragment_to_permissionTipsDialog)

    public fun actionLoginAuthCodeFragmentToPermissionDeniedDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginAuthCodeFragment_to_permissionDeniedDialog)
  }
}
