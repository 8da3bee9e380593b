/*
 * A marker class with no state; only its type carries meaning.
 */
package com.torredex.common.event

class FinishTreatEvent
