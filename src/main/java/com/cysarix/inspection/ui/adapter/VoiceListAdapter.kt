/*
 * Lists voice remarks, each with a progress bar sized from its length in seconds and a seconds
 * label. Tapping a row streams the recording from HttpConfig.API_BASE_URL plus the item's url. At
 * most one MediaPlayer is kept in the field, and each new playback releases the previous one. Taps
 * on the delete icon go to the base adapter's child-click listener.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.media.MediaPlayer
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.vo.VoiceRemarkBean
import com.cysarix.inspection.R

/*
* 类描述： 语音听取
*/
class VoiceListAdapter(private val ct: Context) :
    BaseQuickAdapter<VoiceRemarkBean, BaseViewHolder>(R.layout.item_voice_list, null) {

    init {
        addChildClickViewIds(R.id.imgDelete)
    }

    override fun convert(holder: BaseViewHolder, item: VoiceRemarkBean) {
        val progress = holder.getView<ProgressBar>(R.id.progressBar)
        // Lengths 99 and 10 both fill the bar to 99, and any other length maps to times + 16, so 5
        // s gives 21.
        if (item.times == 99) {
            progress.progress = 99
        } else if (item.times == 10) {
            progress.progress = 99
        } else {
            progress.progress = item.times!! + 16
        }

        holder.setText(R.id.tvTimes, "${item.times}s")
        val redTwo = holder.getView<RelativeLayout>(R.id.redTwo)
        redTwo.setOnClickListener {
            playRecording(HttpConfig.API_BASE_URL + item.url)
        }
    }

    private var mediaPlayer: MediaPlayer? = null
    private fun playRecording(url: String) {
        // Releasing the previous player first stops an earlier clip, so only the latest tap plays.
        this.mediaPlayer?.release()
        val mediaPlayer = MediaPlayer()
        this.mediaPlayer = mediaPlayer
        mediaPlayer.stop()
        mediaPlayer.setDataSource(url)
        mediaPlayer.setOnPreparedListener {
            mediaPlayer.start()
        }
        mediaPlayer.setOnCompletionListener {
            it.release()
            // The identity check clears the field only if no newer player has replaced this one
            // meanwhile.
            if (this.mediaPlayer === it) this.mediaPlayer = null
        }
        // Returning false lets MediaPlayer go on to the completion listener, which releases the
        // player.
        mediaPlayer.setOnErrorListener { mp, what, extra ->
            false
        }
        // Preparation runs asynchronously, and playback begins in the prepared listener.
        mediaPlayer.prepareAsync()
    }
}
