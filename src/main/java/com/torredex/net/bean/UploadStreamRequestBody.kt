package com.torredex.net.bean

import java.io.InputStream

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

class UploadStreamRequestBody @JvmOverloads constructor(
    private val mediaType: String,
    private val inputStream: InputStream,
    private val onUploadProgress: ((Int) -> Unit)? = null // 进度监听器
) : RequestBody() {

    override fun contentType(): MediaType? {
        return mediaType.toMediaTypeOrNull()
    }

    // available() is only what can be read without blocking, not the stream's size, so the
    // length is left unknown and the body is sent chunked.
    override fun contentLength(): Long {
        return -1L
    }

    override fun writeTo(sink: BufferedSink) {
        val fileSize = inputStream.available().toFloat() // 文件总大小
        val buffer = ByteArray(8 * 1024) // 缓冲区大小为8KB
        var bytes: Int
        var bytesRead = 0
        inputStream.use { input ->
            while (input.read(buffer).also { bytes = it } != -1) { // 读取到流末尾时，bytes 为 -1
                sink.write(buffer, 0, bytes) // 写入到输出流
                bytesRead += bytes //读取的总字节数
                onUploadProgress?.let {
                    val progress =((bytesRead * 100L) / fileSize).toInt()
                    onUploadProgress.invoke(progress)
                }
            }
        }
    }
}
