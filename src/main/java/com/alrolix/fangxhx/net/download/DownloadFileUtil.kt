/*
 * Copies a ResponseBody into a file on the IO dispatcher while the caller suspends, and reports
 * only through the DTO's callback. It creates the directory, removes any old file, copies in
 * 1024-byte chunks with percent progress, and deletes a partial file on failure.
 */
package com.alrolix.fangxhx.net.download

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

object DownloadFileUtil {

    /**
     * The async on Dispatchers.IO is awaited, so the caller suspends until the copy ends, and the
     * callbacks run on the IO thread.
     */
    suspend fun download(dto: DownloadDTO) = coroutineScope {
        async(Dispatchers.IO) {
            try {
                val dir = File(dto.filepath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val file = File(dir.canonicalPath, dto.filename)
                if (file.exists()) {
                    file.delete()
                }
                try {
                    val buf = ByteArray(1024)
                    // This is -1 when the length is unknown, so the percent stays negative and
                    // onProgress never fires.
                    val len = dto.body.contentLength()

                    dto.body.byteStream().use { inputStream ->
                        FileOutputStream(file).use {
                            var sum: Long = 0
                            var progress = 0
                            var readCount: Int
                            while (true) {
                                if (inputStream.read(buf).apply { readCount = this } == -1) break
                                it.write(buf, 0, readCount)
                                sum += readCount.toLong()
                                // With len 2048, the first chunk gives 50 and the second gives
                                // 100; onProgress fires only when the whole percent rises.
                                val tempProgress = (100 * sum / len).toInt()
                                if (tempProgress > progress) {
                                    progress = tempProgress
                                    dto.callback.onProgress(progress)
                                }
                            }
                            it.flush()
                        }

                    }
                    dto.callback.onSuccess(file)
                } catch (e: Exception) {
                    if (file.exists()) {
                        file.delete()
                    }
                    dto.callback.onFailure(e)
                }
            } catch (e: Exception) {
                dto.callback.onFailure(e)
            }
        }
    }.await()

}
