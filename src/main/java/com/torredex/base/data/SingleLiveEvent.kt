package com.torredex.base.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for one-off events: each value set reaches every observer active at that moment once,
 * and an observer that comes later gets it only while nobody has taken it yet. Re-observing (a
 * recreated view) does not deliver an old value again.
 */
class SingleLiveEvent<T> : MutableLiveData<T> {
    private var version = 0
    private var pending = false

    constructor() : super()

    constructor(value: T) : super(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = if (pending) version - 1 else version
        super.observe(owner) { value ->
            if (seen < version) {
                seen = version
                pending = false
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        version++
        pending = true
        super.setValue(value)
    }
}
