/*
 * Plays a short synthesised tone and a vibration pattern for correct and wrong answers. The
 * vibrator and the tone generator are each acquired once at construction and may be null; when one
 * is null, that half of the feedback is skipped without error. Every platform call is wrapped in
 * runCatching, so any exception it throws is swallowed and never reaches the caller. Sound obeys
 * the soundEnabled flag passed to each call, while vibration plays whenever hardware exists. Call
 * release when done to free the tone generator.
 */
package com.example.wordfall.feedback

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/**
 * Lightweight sound + vibration feedback using synthesised [ToneGenerator] tones; haptics are
 * skipped on devices without a vibrator.
 */
class Feedback(context: Context) {
    /**
     * From Android 12 the vibrator comes from VibratorManager, and older versions use the
     * deprecated VIBRATOR_SERVICE; a failed cast yields null.
     */
    private val vibrator: Vibrator? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val manager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            manager?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }

    /**
     * Construction can throw, and a failure leaves this null, which turns every tone into a no-op.
     */
    private val toneGenerator: ToneGenerator? = runCatching {
        ToneGenerator(AudioManager.STREAM_MUSIC, TONE_VOLUME)
    }.getOrNull()

    fun correct(soundEnabled: Boolean) {
        play(soundEnabled, ToneGenerator.TONE_PROP_ACK, 120)
        // Waveform: 0 ms delay, then 30 ms on; the wrong pattern below buzzes 40 ms, pauses 60 ms,
        // then buzzes 40 ms.
        vibrate(longArrayOf(0, 30))
    }

    fun wrong(soundEnabled: Boolean) {
        play(soundEnabled, ToneGenerator.TONE_PROP_NACK, 200)
        vibrate(longArrayOf(0, 40, 60, 40))
    }

    fun release() {
        runCatching { toneGenerator?.release() }
    }

    private fun play(soundEnabled: Boolean, tone: Int, durationMs: Int) {
        if (!soundEnabled) return
        runCatching { toneGenerator?.startTone(tone, durationMs) }
    }

    private fun vibrate(pattern: LongArray) {
        val target = vibrator ?: return
        if (!target.hasVibrator()) return
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Repeat index -1 plays the pattern once instead of looping.
                target.vibrate(VibrationEffect.createWaveform(pattern, -1))
            } else {
                @Suppress("DEPRECATION")
                target.vibrate(pattern, -1)
            }
        }
    }

    private companion object {
        /**
         * Volume on ToneGenerator's 0 to 100 scale.
         */
        const val TONE_VOLUME = 80
    }
}
