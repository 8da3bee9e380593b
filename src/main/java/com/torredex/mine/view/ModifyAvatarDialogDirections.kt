/*
 * Exposes the argument-free navigation action to the permission tips dialog as a NavDirections,
 * reachable only through the companion object.
 */
package com.torredex.mine.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torredex.mine.R

class ModifyAvatarDialogDirections private constructor() {
  companion object {
    fun actionToPermissionTipsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_permissionTipsDialog)
  }
}
