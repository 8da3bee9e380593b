/*
 * Holds no fields or behaviour, so an instance signals by type alone.
 */
package com.torredex.common.event

class LoginOffLineEvent
