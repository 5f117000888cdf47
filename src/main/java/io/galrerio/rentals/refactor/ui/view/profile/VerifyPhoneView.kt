/*
 * A phone-verification form built with view binding. Clicks are forwarded to the
 * VerifyPhoneCallback in container, and the email and save clicks first call listener's onDismiss.
 * Watchers from two factories observe the phone and name fields. setTimer shows a countdown as
 * mm:ss and enables the save button only when it reaches zero.
 */
package io.galrerio.rentals.refactor.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ContactFormBindingBase
import java.util.concurrent.TimeUnit
import textwatch.ConfirmWatcherFactory
import textwatch.Dismissible
import textwatch.NumberWatcherFactory
import textwatch.VerifyPhoneCallback
import app.calendar.util.TextChangeWatcher

class VerifyPhoneView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    var container: VerifyPhoneCallback? = null

    var listener: Dismissible? = null

    val binding: ContactFormBindingBase

    /**
     * The factory is the lazy initializer, so the watcher is created on first use in init and is
     * given this view.
     */
    private val numberWatcher: TextChangeWatcher by lazy(NumberWatcherFactory(this))

    private val confirmWatcher: TextChangeWatcher by lazy(ConfirmWatcherFactory(this))

    init {
        val inflater = LayoutInflater.from(context)
        binding = ContactFormBindingBase.inflate(inflater, this, true)
        // With keyListener null the field takes no typing; a click dismisses through listener and
        // asks container to show a date picker.
        binding.emailInput.run {
            keyListener = null
            setOnClickListener {
                listener?.onDismiss()
                container?.showDatePicker()
            }
        }
        binding.saveButton.setOnClickListener {
            listener?.onDismiss()
            container?.onSaveClick()
        }
        binding.submitButton.setOnClickListener { container?.onSubmitClick() }
        binding.phoneInput.addTextChangedListener(numberWatcher)
        binding.nameInput.addTextChangedListener(confirmWatcher)
    }

    fun setTitle(resId: Int) {
        binding.subtitleView.text = context.getString(resId)
    }

    fun setPhone(phone: String?) {
        binding.phoneInput.setText(phone)
    }

    fun setTimer(seconds: Long) {
        // Example: 125 seconds gives 2 minutes and 125 - 120 = 5 seconds, so the text is "02:05".
        val timeString = "%02d:%02d".format(TimeUnit.SECONDS.toMinutes(seconds), seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds)))
        binding.titleView.text = timeString
        // At zero or below, the countdown text is cleared instead of showing 00:00, and save
        // becomes clickable.
        if(seconds <= 0L) {
            binding.saveButton.isEnabled = true
            binding.titleView.text = ""
        } else {
            binding.saveButton.isEnabled = false
        }
    }

    fun setPhoneHint(resId: Int) {
        binding.phoneLayout.hint = context.getString(resId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Removing before adding keeps each watcher registered once. init has already added them,
        // and a TextView calls a watcher once for every time it was added.
        binding.phoneInput.removeTextChangedListener(numberWatcher)
        binding.phoneInput.addTextChangedListener(numberWatcher)
        binding.nameInput.removeTextChangedListener(confirmWatcher)
        binding.nameInput.addTextChangedListener(confirmWatcher)
    }

    /**
     * These watchers are added in init and again on each attach, so a reattached view keeps them.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        binding.phoneInput.removeTextChangedListener(numberWatcher)
        binding.nameInput.removeTextChangedListener(confirmWatcher)
    }
}
