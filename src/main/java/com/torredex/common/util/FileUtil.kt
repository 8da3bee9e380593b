/*
 * Picks an app-specific directory, preferring external storage and falling back to internal
 * storage. It also offers helpers to delete a file there, write a Bitmap as JPEG, decode a Bitmap
 * from a content Uri, test a path and turn a path into a shareable Uri. getCacheDirectory is the
 * entry point that the two private directory methods serve. It returns a path ending in the
 * separator, so callers such as clearCacheFile can append a file name. Failures to create a
 * directory are only logged, so a returned path may not exist.
 */
package com.torredex.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 *  description :文件工具类
 */
object FileUtil {
    /**
     * type names a subdirectory; an empty type means the plain cache directory on whichever
     * storage is chosen.
     */
    fun getCacheDirectory(context: Context, type: String): String {
        var appCacheDir: File? = getExternalCacheDirectory(context, type)
        // Null here only means external storage was not mounted, because getExternalCacheDirectory
        // otherwise always assigns a File.
        if (appCacheDir == null) {
            appCacheDir = getInternalCacheDirectory(context, type)
        }
        // A creation failure is logged, and the path is still returned.
        if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
            LogUtil.e("FileUtils", "getCacheDirectory fail ,the reason is make directory fail !")
        }
        LogUtil.d("FileUtil", "appCacheDir：" + appCacheDir.path + File.separator)
        return appCacheDir.path + File.separator
    }

    private fun getExternalCacheDirectory(context: Context, type: String): File? {
        var appCacheDir: File? = null
        // When external storage is not mounted, null is returned and the caller switches to
        // internal storage.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // An empty type gives the external cache directory; any other type gives a type-named
            // folder in the external files area rather than the cache area.
            appCacheDir = if (TextUtils.isEmpty(type)) {
                context.externalCacheDir
            } else {
                context.getExternalFilesDir(type)
            }
            // Either platform call can return null. The fallback is the files root from Q on,
            // which ignores type, and before Q it is a path built by hand under the storage root.
            if (appCacheDir == null) {
                appCacheDir =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File(context.getExternalFilesDir(null).toString())
                    } else {
                        File(
                            Environment.getExternalStorageDirectory(),
                            "Android/data/" + context.packageName + "/cache/" + type
                        )
                    }
            }
            // The !! holds here because every branch above assigns a File.
            if (!appCacheDir!!.exists() && !appCacheDir.mkdirs()) {
                LogUtil.e(
                    "FileUtils",
                    "getExternalDirectory fail ,the reason is make directory fail !"
                )
            }
        } else {
            LogUtil.e(
                "FileUtils",
                "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !"
            )
        }
        return appCacheDir
    }

    /**
     * Mirrors the external choice: an empty type gives the internal cache directory, otherwise a
     * type-named folder under internal files.
     */
    private fun getInternalCacheDirectory(context: Context, type: String): File {
        val appCacheDir = if (TextUtils.isEmpty(type)) {
            context.cacheDir
        } else {
            File(context.filesDir, type)
        }
        if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
            LogUtil.e(
                "FileUtils",
                "getInternalDirectory fail ,the reason is make directory fail !"
            )
        }
        return appCacheDir
    }

    fun clearCacheFile(context: Context, fileName: String): Boolean {
        // The file is looked up in the cache root getCacheDirectory picks now, external or
        // internal, so a file written while the other storage was chosen is not found.
        val path = getCacheDirectory(context, "") + fileName
        val file = File(path)
        return if (file!!.exists()) {
            file.delete()
        } else false
    }

    /**
     * 方法描述：保存bitmap到本地
     *
     * @param filePath
     * @param imageName
     * @param bm
     */
    fun saveBitmap(filePath: String, imageName: String, bm: Bitmap?) {
        // A null bitmap is ignored, and no file is written.
        if (bm == null) return
        val tmpDir = File(filePath)
        if (!tmpDir.exists()) {
            // A mkdirs failure is not checked; opening the stream then throws, and that is caught
            // below.
            tmpDir.mkdirs()
        }
        val img = File(tmpDir.absolutePath,imageName)
        try {
            // use closes the stream even if compress throws. Quality 100 is the highest JPEG
            // setting, and an existing file with the same name is overwritten.
            FileOutputStream(img).use { fos ->
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun decodeUriAsBitmap(context: Context,uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // openInputStream may return null, which ?. turns into a null bitmap; decodeStream
            // also returns null for data it cannot decode.
            bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        return bitmap
    }

    fun isExist(filePath: String): Boolean{
        val file = File(filePath)
        return file.exists()
    }

    fun pathToUri(context: Context,filePath: String): Uri {
        val uri: Uri
        // The authority is packageName plus ".fileprovider". It must match a FileProvider declared
        // in the manifest whose paths cover filePath, or getUriForFile throws
        // IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //通过FileProvider创建一个content类型的Uri
            uri = FileProvider.getUriForFile(
                context,
                context.applicationInfo.packageName + ".fileprovider",
                File(filePath)
            )
        } else uri =
            Uri.fromFile(File(filePath))
        return uri
    }
}
