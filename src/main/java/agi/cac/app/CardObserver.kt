package agi.cac.app

interface CardObserver {
    fun onFinishedClosing()
}
