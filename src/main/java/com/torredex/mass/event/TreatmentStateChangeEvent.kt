/*
 * Mutable holder for one treatment record's id, state, strength and remaining time, each nullable.
 */
package com.torredex.mass.event

class TreatmentStateChangeEvent(recordId: String?, state: Int?, strength: Int?, remainTime: Int?) {

    var recordId: String? = recordId
    var state: Int? = state
    var strength: Int? = strength
    var remainTime: Int? = remainTime
}
