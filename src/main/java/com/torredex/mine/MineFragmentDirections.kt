/*
 * Builds the NavDirections objects that MineFragment passes to its NavController. Each companion
 * function returns either an action-only direction carrying just an action id or, for the
 * version-update dialog, a data class that packs its two strings into a Bundle. The private
 * constructor leaves the companion as the only entry point.
 */
package com.torredex.mine

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MineFragmentDirections private constructor() {
  /**
   * A data class, so equal URL and version pairs compare equal; arguments builds a fresh Bundle on
   * each read under the keys apkUrl and versionName, which the destination must read with the same
   * names.
   */
  private data class ActionMineFragmentToDialogVersionUpdate(
    public val apkUrl: String,
    public val versionName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mineFragment_to_dialogVersionUpdate

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("apkUrl", this.apkUrl)
        result.putString("versionName", this.versionName)
        return result
      }
  }

  public companion object {
    public fun actionToPersonalInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_personalInfoFragment)

    public fun actionMineFragmentToDialogVersionUpdate(apkUrl: String, versionName: String):
        NavDirections = ActionMineFragmentToDialogVersionUpdate(apkUrl, versionName)

    public fun actionMineFragmentToDialogAccountCancellation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mineFragment_to_dialogAccountCancellation)

    public fun actionMineFragmentToDialogExitLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mineFragment_to_dialogExitLogin)

    public fun actionMineFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mineFragment_to_aboutFragment)
  }
}
