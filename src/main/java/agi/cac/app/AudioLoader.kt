/*
 * Downloads an audio URI over HTTP into a temporary .mp3 file on an AsyncTask worker thread. Then,
 * on the main thread, it wraps the file in an initialized CardAudioHandler and passes it to the
 * observer. Any IOException during download deletes the partial file, and the observer gets
 * onError instead. Each loadAudio call starts its own task.
 */
package agi.cac.app

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.util.Log

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class AudioLoader {

    interface AudioLoaderObserver {
        fun onError()
        fun onFinishedLoading(cardAudioHandler: CardAudioHandler)
    }

    private class AudioLoadingTask(private val mAudioUri: Uri,
            private val mObserver: AudioLoaderObserver,
            private val mContext: Context?) : AsyncTask<Void, Void, File>() {

        /**
         * Returns null on failure, which onPostExecute turns into onError.
         */
        override fun doInBackground(vararg params: Void?): File? {
            var file: File? = null
            try {
                file = getTempFile()
                val connection = createConnection()
                saveAudioFile(connection, file)
            } catch (e: IOException) {
                Log.e(this.javaClass.simpleName, e.toString())
                file?.delete()
                file = null
            }

            return file
        }

        private fun getTempFile() : File {
            // Created in the system temporary directory; on success the file is handed to
            // CardAudioHandler rather than deleted here.
            return File.createTempFile("temp", ".mp3")
        }

        private fun createConnection() : HttpURLConnection {
            val connection = URL(mAudioUri.toString()).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = true
            connection.useCaches = true
            return connection
        }

        private fun saveAudioFile(connection : HttpURLConnection, file : File) {
            val input = BufferedInputStream(connection.inputStream)
            val output = FileOutputStream(file)

            val data = ByteArray(4096)
            var count = input.read(data)
            // read returns -1 at end of stream, ending the loop; bytes are copied in chunks of up
            // to 4096.
            while (count > 0) {
                output.write(data, 0, count)
                count = input.read(data)
            }

            input.close()
            output.close()
        }

        override fun onPostExecute(audioFile: File?) {
            if (audioFile != null) {
                // initialize runs before the observer ever sees the handler.
                val cardAudioHandler = CardAudioHandler(audioFile)
                cardAudioHandler.initialize()
                mObserver.onFinishedLoading(cardAudioHandler)
            } else {
                mObserver.onError()
            }
        }
    }

    fun loadAudio(uri: Uri, observer: AudioLoaderObserver, context: Context?) {
        AudioLoadingTask(uri, observer, context).execute()
    }
}
