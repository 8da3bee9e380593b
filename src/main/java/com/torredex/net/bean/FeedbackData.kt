/*
 * Declares no members beyond what MBaseData provides.
 */
package com.torredex.net.bean

class FeedbackData : MBaseData()
