/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.torredex.common.event

class CloseBleEvent
