/*
 * Wraps a list of nationCode strings in a nested Data object; the list is empty by default.
 */
package com.torredex.net.bean

class NationCodeData : MBaseData() {
    var data: Data = Data()

    class Data {
        var nationCode: List<String> = listOf()
    }
}
