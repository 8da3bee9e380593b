/*
 * Holds two private LiveData fields: a name starting as "通乳" and an unset plan.
 */
package com.torredex.mbr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SchemeVM : ViewModel() {



    private val name = MutableLiveData<String>("通乳")
    private val plan = MutableLiveData<ArrayList<IntArray>>()


}
