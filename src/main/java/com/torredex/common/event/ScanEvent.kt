/*
 * Declares a class whose only state is a read-only integer, planIdx, fixed at construction.
 */
package com.torredex.common.event

class ScanEvent(val planIdx:Int)
