/*
 * Marker type with no members, used as the presenter's model bound.
 */
package com.torredex.base.mvp

interface IBaseModel
