package agi.cac.app

/**
 * Simple card that plays its audio when opened and stops it when closed.
 */
class SimpleCard(width: Int, height: Int) : Card(width, height) {

    /**
     * With no audio handler, opening the card plays nothing.
     */
    protected override fun onCardOpen() {
        cardAudioHandler?.play()
    }

    /**
     * Closing the card stops audio the same way an explicit stop() does.
     */
    protected override fun onCardClose() {
        stop()
    }

    override fun stop() {
        cardAudioHandler?.stop()
    }
}
