package com.welvelin.fairydots.factories

/** Gives the dots drawn over a typing player: one to three, by the clock. */
class DotsStringFactory {
    fun getAnimatedDotsIfVisible(isTyping: Boolean): String? =
        if (isTyping) ".".repeat((System.currentTimeMillis() / 400 % 3 + 1).toInt()) else null

    companion object {
        val inst = DotsStringFactory()
    }
}
