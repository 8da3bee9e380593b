/*
 * Builds NavDirections for the personal info screen's two outgoing actions, each carrying only an
 * action id and no arguments; the private constructor leaves the companion functions as the only
 * entry.
 */
package com.torredex.mine.personal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torredex.mine.R

class PersonalInfoFragmentDirections private constructor() {
  public companion object {
    public fun actionToModifyAvatarDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_modifyAvatarDialog)

    public fun actionToPermissionDeniedDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_permissionDeniedDialog)
  }
}
